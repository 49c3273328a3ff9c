package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the picture screen (activity_show_pic): its action bar. */
public class PicShowEvent extends ActionBarEvent {

    public PicShowEvent(LibActivity activity) {
        super(activity);
    }
}
