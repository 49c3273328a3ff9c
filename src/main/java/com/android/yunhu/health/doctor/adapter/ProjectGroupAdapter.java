/*
 * Lists series as plain rows with their name, giving the row at curIndex a white background and
 * every other row a grey one; the owner sets curIndex and refreshes the list.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.SeriesBean;

import java.util.List;

/**
 * The series column of the project picker; the series shown (curIndex) is highlighted.
 */
public class ProjectGroupAdapter extends RowAdapter<SeriesBean> {
    public int curIndex;

    public ProjectGroupAdapter(Context context, List<SeriesBean> list) {
        super(context, list, false);
    }

    @Override
    protected void bind(View view, SeriesBean item) {
        text(view, R.id.item_title, item.name);
        // The item's position is looked up with indexOf, which finds the first equal entry, since
        // bind is not given the position.
        boolean current = list.indexOf(item) == curIndex;
        view.setBackgroundColor(current ? Color.WHITE : Color.parseColor("#F5F5F5"));
    }
}
