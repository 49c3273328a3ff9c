package com.android.yunhu.health.doctor.im.common.receiver;

import com.android.yunhu.health.doctor.bean.MessageBean;
import com.android.yunhu.health.doctor.bean.PushPatientReceiptBean;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Hears every chat message that arrives and tells the screens: the unread counts refresh and the
 * home page rings.
 */
public class GlobalHXListener implements EMMessageListener {
    private static final GlobalHXListener instance = new GlobalHXListener();

    public static GlobalHXListener getInstance() {
        return instance;
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        EventBus.getDefault().post(new PushPatientReceiptBean());
        EventBus.getDefault().postSticky(new MessageBean());
    }
}
