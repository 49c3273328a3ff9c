package com.android.yunhu.health.doctor.event;

import android.app.Activity;
import android.view.View;

import com.android.yunhu.health.doctor.base.BaseEvent;

/**
 * Handler of a screen's action bar: the left button goes back; screens with a right button
 * override clickRightView.
 */
public class ActionBarEvent extends BaseEvent {

    public ActionBarEvent(Activity activity) {
        super(activity);
    }

    public void clickLeftView(View view) {
        activity.finish();
    }

    public void clickRightView(View view) {
    }
}
