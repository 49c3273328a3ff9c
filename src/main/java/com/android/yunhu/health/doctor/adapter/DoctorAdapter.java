/*
 * Renders a clinic's doctors as card rows through RowAdapter, showing photo, name and the doctor's
 * title in the price slot. The event and isDetail constructor arguments are neither stored nor
 * used.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.NearbyClinicBean;
import com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent;

import java.util.List;

/**
 * The doctors of a clinic as cards (photo, name and title).
 */
public class DoctorAdapter extends RowAdapter<NearbyClinicBean.DoctorBean> {
    public DoctorAdapter(Context context, List<NearbyClinicBean.DoctorBean> list, NearbyClinicDetailEvent event, boolean isDetail) {
        super(context, list, true);
    }

    @Override
    protected void bind(View view, NearbyClinicBean.DoctorBean item) {
        image(view, item.headIcon);
        text(view, R.id.item_title, item.name);
        text(view, R.id.item_price, item.title);
        // The price view is made visible on every bind, so the title shows whatever visibility the
        // reused view had.
        view.findViewById(R.id.item_price).setVisibility(View.VISIBLE);
    }
}
