/*
 * Renders a patient's visits as rows through RowAdapter: diagnosis as title, visit time beneath
 * it, and doctor's name on the right.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.VisitBean;

import java.util.List;

/**
 * A patient's visits: diagnosis, time and doctor.
 */
public class PatientDetailAdapter extends RowAdapter<VisitBean> {

    public PatientDetailAdapter(Context context, List<VisitBean> list) {
        super(context, list, false);
    }

    @Override
    protected void bind(View view, VisitBean item) {
        text(view, R.id.item_title, item.diagnosis);
        text(view, R.id.item_subtitle, item.visit_time);
        // Fields are passed through as they are, with no formatting.
        text(view, R.id.item_right, item.doctor_name);
    }
}
