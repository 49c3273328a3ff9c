package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the payment screen (activity_pay): its action bar. */
public class PayEvent extends ActionBarEvent {

    public PayEvent(LibActivity activity) {
        super(activity);
    }
}
