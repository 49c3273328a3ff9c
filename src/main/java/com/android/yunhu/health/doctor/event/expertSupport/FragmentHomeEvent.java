package com.android.yunhu.health.doctor.event.expertSupport;

import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the expert-support home tab (fragment_home): its action bar. */
public class FragmentHomeEvent extends ActionBarEvent {

    public FragmentHomeEvent(LibActivity activity) {
        super(activity);
    }
}
