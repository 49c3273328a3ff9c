/*
 * Supplies a RecyclerView grid of icon entries, where each cell shows a name and a Glide-loaded
 * image. Taps go to the OnitemClick registered through setOnitemClickLintener. The listener is
 * read only while a cell is bound, so it should be set before the list is shown. Cells bound while
 * it is null get no click handler until they are bound again.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.IndexBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The adapter holds the list it is given, so later changes to that list show only after a notify
 * call.
 */
public class HomeGridViewAdapter extends RecyclerView.Adapter<HomeGridViewAdapter.ViewHolder> {
    private Context mContext;
    private List<IndexBean.IconBean> twoLevelBeanList;
    private boolean isDouble12Activity;

    public HomeGridViewAdapter(Context context, List<IndexBean.IconBean> twoLevelBeanList, boolean isDouble12Activity) {
        this.mContext = context;
        this.twoLevelBeanList = twoLevelBeanList;
        this.isDouble12Activity = isDouble12Activity;
    }

    @Override
    public HomeGridViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(mContext).inflate(R.layout.item_home_gridview_layout, parent, false);

        return new HomeGridViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeGridViewAdapter.ViewHolder holder, final int position) {
        // The entry is fetched by adapter position, which must lie between zero and size minus
        // one.
        IndexBean.IconBean itemListBean = twoLevelBeanList.get(position);
        holder.name.setText(itemListBean.getName());
            // The null check runs at bind time, not at tap time. Setting the listener later does
            // not reach cells that are already on screen.
            if (onitemClick != null) {
                holder.rl_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured here is the one from binding. After inserts or
                        // moves without a rebind, it can point at a different entry.
                        onitemClick.onItemClick(position, v);
                    }
                });
            }
            // Glide ties the image request to mContext and loads into the recycled ImageView,
            // replacing any image from the row's previous binding.
            Glide.with(mContext).load(twoLevelBeanList.get(position).getImage()).into(holder.icon);

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return twoLevelBeanList.size();
    }

    /**
     * Looks up the icon, name and root views once per inflated row, so binding does no
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        LinearLayout rl_root;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_gridview_layout_icon);
            name = itemView.findViewById(R.id.item_gridview_layout_name);
            rl_root = itemView.findViewById(R.id.rl_root);

        }
    }

    /**
     * Stays null until setOnitemClickLintener is called; while null, cells are bound without a
     * click handler.
     */
    private OnitemClick onitemClick;

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    public interface OnitemClick {
        void onItemClick(int position, View v);
    }
}
