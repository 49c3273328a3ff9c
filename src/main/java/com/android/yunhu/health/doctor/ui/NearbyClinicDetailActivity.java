/*
 * Sets up the clinic-details screen through its generated binding. It sets the title, the left
 * arrow and a right-hand bar text from the share_clinic string, then hands the screen's events to
 * a NearbyClinicDetailEvent built on this activity.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityNearbyClinicDetailsBinding;
import com.android.yunhu.health.doctor.event.NearbyClinicDetailEvent;

/**
 * A nearby clinic's details (EXTRA_STRING lat, EXTRA_STRING2 lng, EXTRA_STRING3 its account).
 */
public class NearbyClinicDetailActivity extends BaseActivity {
    /**
     * Assigned before NearbyClinicDetailEvent is built, so the binding already exists when that
     * object receives this activity.
     */
    public ActivityNearbyClinicDetailsBinding nearbyClinicDetailsBinding;

    @Override
    protected void initView() {
        nearbyClinicDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_clinic_details);
        nearbyClinicDetailsBinding.setTitle("诊所详情");
        nearbyClinicDetailsBinding.setLeftID(R.drawable.icon_left_arrow_black);
        nearbyClinicDetailsBinding.actionBar.setRightTxt(getString(R.string.share_clinic));
        nearbyClinicDetailsBinding.setNearbyClinicDetailEvent(new NearbyClinicDetailEvent(this));
    }
}
