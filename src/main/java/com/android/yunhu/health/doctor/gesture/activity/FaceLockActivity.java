/*
 * Shows the face login screen. Its handling goes to a FaceLockEvent bound into the
 * activity_face_lock layout.
 */
package com.android.yunhu.health.doctor.gesture.activity;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityFaceLockBinding;
import com.android.yunhu.health.doctor.gesture.event.FaceLockEvent;

/**
 * Logging in by face.
 */
public class FaceLockActivity extends BaseActivity {
    public ActivityFaceLockBinding faceLockBinding;

    @Override
    protected void initView() {
        // The layout becomes the content first, then the event is bound so that its handlers are
        // live.
        faceLockBinding = DataBindingUtil.setContentView(this, R.layout.activity_face_lock);
        faceLockBinding.setFaceLockEvent(new FaceLockEvent(this));
    }
}
