package com.android.yunhu.health.doctor.event;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the system messages screen (activity_system_msg): its action bar. */
public class SystemMsgEvent extends ActionBarEvent {

    public SystemMsgEvent(LibActivity activity) {
        super(activity);
    }
}
