/*
 * Shows special-inspection project cards with HomeItemAdapter's default binding. Built from a
 * Context alone, it never adds a "more" card, and a tap does something only once a listener is
 * set.
 */
package com.android.yunhu.health.doctor.adapter;

import com.android.yunhu.health.doctor.bean.IndexBean;

import android.content.Context;

import java.util.List;

/**
 * Cards of the special-inspection section (tckj): its projects.
 */
public class ExamineAdapter extends HomeItemAdapter<IndexBean.InspectBean.DataBeanX.ItemListBeanXXX> {

    public ExamineAdapter(Context context, List<IndexBean.InspectBean.DataBeanX.ItemListBeanXXX> list) {
        super(context, list);
    }
}
