/*
 * Lists ProjectBean rows with a name, a cost and a selection icon, and reports taps to one
 * listener. getView reads each row's checked state from Constant.selectProject by project id. It
 * also records the icon of a checked row in Constant.selectImageView. A tap flips the icon and
 * calls SelectProjectListener.refresh with the state the icon had before the tap.
 * setSelectProjectListener may be called at any time, because the click handler reads the field
 * only when the tap happens.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.Constant;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.databinding.ItemProjectChildLayoutBinding;

import java.util.List;

public class SelfProjectdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<ProjectBean> projectBeanList;
    private SelectProjectListener selectProjectListener;

    public SelfProjectdapter(Context context, List<ProjectBean> dataBeanList) {
        mInflater = LayoutInflater.from(context);
        this.projectBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return projectBeanList != null ? projectBeanList.size() : 0;
    }

    @Override
    public ProjectBean getItem(int position) {
        return projectBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, which is why hasStableIds returns false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    class ChildViewHolder {
        ItemProjectChildLayoutBinding projectChildLayoutBinding;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        View view;
        // A new row inflates the layout and keeps its binding in the view tag. A recycled row
        // reads that tag back, so any convertView passed in must have been created by this method.
        if (convertView == null) {
            holder = new ChildViewHolder();
            view = mInflater.inflate(R.layout.item_project_child_layout, null);
            holder.projectChildLayoutBinding = DataBindingUtil.bind(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChildViewHolder) convertView.getTag();
        }
        final ProjectBean projectBean = getItem(position);
        // Both branches set the icon state, so a recycled row never keeps the checked state of the
        // row it last showed.
        if (Constant.selectProject.get(projectBean.id) != null) {
            holder.projectChildLayoutBinding.themeChildLayoutIv.setSelected(true);
            // Only the first icon seen for an id is stored; later binds of the same id leave the
            // entry as it is.
            if (!Constant.selectImageView.containsKey(projectBean.id)) {
                Constant.selectImageView.put(projectBean.id, holder.projectChildLayoutBinding.themeChildLayoutIv);
            }
        } else {
            holder.projectChildLayoutBinding.themeChildLayoutIv.setSelected(false);
        }
        final ChildViewHolder finalHolder = holder;
        // Removes ".00" from the stored cost, so "12.00" shows as "12" while "12.50" stays
        // unchanged. The bean itself is changed, and binding it again changes nothing more.
        projectBean.cost = projectBean.cost.replace(".00","");
        holder.projectChildLayoutBinding.itemProjectChildName.setText(Html.fromHtml(projectBean.name));
        holder.projectChildLayoutBinding.itemProjectChildCost.setText(projectBean.cost);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelect is the state before the tap. If the icon was checked, it becomes
                // unchecked and refresh receives true.
                boolean isSelect = finalHolder.projectChildLayoutBinding.themeChildLayoutIv.isSelected();
                finalHolder.projectChildLayoutBinding.themeChildLayoutIv.setSelected(!isSelect);
                if (selectProjectListener != null) {
                    selectProjectListener.refresh(isSelect,projectBean,finalHolder.projectChildLayoutBinding.themeChildLayoutIv);
                }
            }
        });
        return view;
    }
    /**
     * 选择项目的监听
     */
    public interface SelectProjectListener{
        void refresh(boolean isSelected,ProjectBean projectBean,ImageView imageView);
    }
    public void setSelectProjectListener(SelectProjectListener selectProjectListener){
        this.selectProjectListener = selectProjectListener;
    }
}
