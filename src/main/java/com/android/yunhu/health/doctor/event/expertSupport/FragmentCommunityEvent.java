package com.android.yunhu.health.doctor.event.expertSupport;

import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the community tab (fragment_community): its action bar. */
public class FragmentCommunityEvent extends ActionBarEvent {

    public FragmentCommunityEvent(LibActivity activity) {
        super(activity);
    }
}
