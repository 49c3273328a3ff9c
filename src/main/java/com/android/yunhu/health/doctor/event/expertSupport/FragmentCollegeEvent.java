package com.android.yunhu.health.doctor.event.expertSupport;

import android.view.View;

import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the college tab (fragment_college): its search bar has no search screen to open, so it does nothing. */
public class FragmentCollegeEvent extends ActionBarEvent {

    public FragmentCollegeEvent(LibActivity activity) {
        super(activity);
    }

    public void search(View view) {
    }
}
