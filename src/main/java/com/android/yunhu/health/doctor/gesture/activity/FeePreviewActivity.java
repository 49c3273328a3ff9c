/*
 * Shows an order's fees before confirmation. All its handling goes to a FeePreviewEvent bound into
 * the activity_fee_preview layout.
 */
package com.android.yunhu.health.doctor.gesture.activity;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityFeePreviewBinding;
import com.android.yunhu.health.doctor.gesture.event.FeePreviewEvent;

/**
 * The fees of an order before it is confirmed (EXTRA_STRING: its figures).
 */
public class FeePreviewActivity extends BaseActivity {
    public ActivityFeePreviewBinding feePreviewBinding;

    @Override
    protected void initView() {
        // The content view is set first; binding the event afterwards lets the layout's handlers
        // call it.
        feePreviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_fee_preview);
        feePreviewBinding.setFeePreviewEvent(new FeePreviewEvent(this));
    }
}
