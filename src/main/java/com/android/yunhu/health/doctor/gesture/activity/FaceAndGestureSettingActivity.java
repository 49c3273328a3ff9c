/*
 * Shows the screen that offers face and gesture login after the first login. All its handling goes
 * to a FaceAndGestureSettingEvent bound into the activity_face_and_gesture_setting layout.
 */
package com.android.yunhu.health.doctor.gesture.activity;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityFaceAndGestureSettingBinding;
import com.android.yunhu.health.doctor.gesture.event.FaceAndGestureSettingEvent;

/**
 * Offering face and gesture login after the first login.
 */
public class FaceAndGestureSettingActivity extends BaseActivity {
    public ActivityFaceAndGestureSettingBinding faceAndGestureSettingBinding;

    @Override
    protected void initView() {
        // setContentView inflates the layout and makes it the activity's content; the event is
        // bound after it so that the layout's handlers reach it.
        faceAndGestureSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_face_and_gesture_setting);
        faceAndGestureSettingBinding.setFaceAndGestureSettingEvent(new FaceAndGestureSettingEvent(this));
    }
}
