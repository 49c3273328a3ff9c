package com.android.yunhu.health.doctor.event;

import android.view.View;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/**
 * Handler of the paid order screen (activity_paid_details). No code starts that screen and its
 * refund and sampling screens have no class, so those clicks do nothing.
 */
public class PaidDetailsEvent extends ActionBarEvent {

    public PaidDetailsEvent(LibActivity activity) {
        super(activity);
    }

    public void refund(View view) {
    }

    public void goSampling(View view) {
    }
}
