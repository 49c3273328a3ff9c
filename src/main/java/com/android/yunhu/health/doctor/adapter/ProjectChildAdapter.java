/*
 * Expandable-list adapter over the themes of one series: ThemeBean objects are the groups and
 * ProjectBean objects the children. getChildView marks a project checked when
 * event.application.selectProject holds its key. Taps are handed to SelectProjectListener, and
 * this adapter never changes the map or redraws itself, so refresh must update the map and the
 * passed check icon.
 */
package com.android.yunhu.health.doctor.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseProjectEvent;
import com.android.yunhu.health.doctor.bean.ProjectBean;
import com.android.yunhu.health.doctor.bean.SeriesBean;
import com.android.yunhu.health.doctor.bean.ThemeBean;
import com.android.yunhu.health.doctor.databinding.ItemProjectChildLayoutBinding;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The projects of one series, grouped by theme. A tap on a project toggles it in the selection
 * (YunhuYJ.selectProject, keyed by id + brand); a tap on its name opens its details.
 */
public class ProjectChildAdapter extends BaseExpandableListAdapter {
    private final BaseProjectEvent event;
    private final List<ThemeBean> themes;
    private SelectProjectListener listener;

    public ProjectChildAdapter(BaseProjectEvent event, List<SeriesBean> seriesBeanList, int position) {
        this.event = event;
        // An out-of-range position, a null series list or a series without themes gives an empty
        // theme list. With 2 series and position 2, the adapter shows no groups instead of
        // throwing.
        this.themes = seriesBeanList != null && seriesBeanList.size() > position && seriesBeanList.get(position).themeBeanList != null
                ? seriesBeanList.get(position).themeBeanList : Collections.emptyList();
    }

    public void setSelectProjectListener(SelectProjectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getGroupCount() {
        return themes.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A theme with a null project list has 0 children, so getChild is never asked for one of
        // them.
        List<ProjectBean> projects = themes.get(groupPosition).projectBeanList;
        return projects == null ? 0 : projects.size();
    }

    @Override
    public ThemeBean getGroup(int groupPosition) {
        return themes.get(groupPosition);
    }

    @Override
    public ProjectBean getChild(int groupPosition, int childPosition) {
        return themes.get(groupPosition).projectBeanList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are plain positions and hasStableIds is false, so the list does not
        // rely on them across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A convertView is reused only if it is a TextView. Padding is 10 dp horizontally and half
        // that vertically, for example 20 and 10 px at density 2.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(event.activity);
        int padding = (int) (10 * event.activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setTextColor(Color.parseColor("#999999"));
        String name = getGroup(groupPosition).name;
        view.setText(name);
        // A theme with a null or empty name keeps its group slot but its header row is hidden.
        view.setVisibility(name == null || name.isEmpty() ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Reuse assumes convertView is the root of an item_project_child_layout binding made by
        // this adapter; DataBindingUtil.getBinding finds that binding on the view.
        ItemProjectChildLayoutBinding binding = convertView == null
                ? DataBindingUtil.inflate(LayoutInflater.from(event.activity), R.layout.item_project_child_layout, parent, false)
                : DataBindingUtil.getBinding(convertView);
        ProjectBean project = getChild(groupPosition, childPosition);
        Map<String, ProjectBean> selected = event.application.selectProject;
        ImageView check = binding.themeChildLayoutIv;
        // The check icon mirrors whether the selection map contains the key project.id +
        // project.brand; the same expression is used again at click time.
        check.setSelected(selected.containsKey(project.id + project.brand));
        binding.itemProjectChildName.setText(project.name);
        binding.itemProjectChildCost.setText("¥" + project.cost);
        // The map is checked again when tapped, not taken from bind time, so unselect reflects the
        // current selection. The icon and the map are passed so the listener can update both
        // directly.
        binding.getRoot().setOnClickListener(v -> {
            if (listener != null) {
                listener.refresh(selected.containsKey(project.id + project.brand), project, check, selected);
            }
        });
        // A tap on the name is consumed by this listener and does not reach the row's toggle
        // listener.
        binding.itemProjectChildName.setOnClickListener(v -> {
            if (listener != null) {
                listener.detail(project);
            }
        });
        return binding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list report clicks on project rows.
        return true;
    }

    public interface SelectProjectListener {
        /** unselect: the project was selected and is to be taken out. */
        void refresh(boolean unselect, ProjectBean item, ImageView imageView, Map<String, ProjectBean> selectProjectMap);

        /**
         * Called with the project whose name was tapped; it changes no selection.
         */
        void detail(ProjectBean item);
    }
}
