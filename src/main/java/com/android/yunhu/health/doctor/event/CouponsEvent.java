package com.android.yunhu.health.doctor.event;

import android.app.Activity;

import com.android.yunhu.health.doctor.base.BaseEvent;
import com.android.yunhu.health.doctor.base.BaseFragment;

/**
 * Handler of a coupon list: code is the coupon chosen in it, whose row is marked.
 */
public class CouponsEvent extends BaseEvent {
    public String code;

    public CouponsEvent(Activity activity) {
        super(activity);
    }

    public CouponsEvent(BaseFragment fragment) {
        super(fragment);
    }
}
