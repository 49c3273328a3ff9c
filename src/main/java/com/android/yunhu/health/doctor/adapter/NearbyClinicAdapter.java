/*
 * Renders nearby clinics as rows through RowAdapter: picture, name, address and distance. The from
 * argument is accepted but not kept.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.NearbyClinicBean;

import java.util.List;

/**
 * Clinics nearby: picture, name, address and distance.
 */
public class NearbyClinicAdapter extends RowAdapter<NearbyClinicBean> {
    public NearbyClinicAdapter(Context context, List<NearbyClinicBean> list, String from) {
        super(context, list, false);
    }

    @Override
    protected void bind(View view, NearbyClinicBean item) {
        image(view, item.headIcon);
        text(view, R.id.item_title, item.name);
        text(view, R.id.item_subtitle, item.addres);
        // The distance string is shown exactly as the bean holds it, with no formatting or units
        // added.
        text(view, R.id.item_right, item.distance);
    }
}
