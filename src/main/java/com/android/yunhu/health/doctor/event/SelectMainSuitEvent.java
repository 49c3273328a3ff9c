package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the chief-complaint picker (activity_select_main_suit): its action bar. */
public class SelectMainSuitEvent extends ActionBarEvent {

    public SelectMainSuitEvent(LibActivity activity) {
        super(activity);
    }
}
