/*
 * Drives the scan screen's action bar: the left button closes it, and the right button opens the
 * phone album unless the screen came from "QuickBuy".
 */
package com.android.yunhu.health.doctor.event;

import android.view.View;

import com.android.yunhu.health.doctor.base.LibActivity;
import com.android.yunhu.health.doctor.zing.MipcaActivityCapture;

public class MipcaEvent extends ActionBarEvent {

    private MipcaActivityCapture mipcaActivityCapture;

    public MipcaEvent(LibActivity activity) {
        super(activity);
        // The cast means this event can only be built for a MipcaActivityCapture.
        mipcaActivityCapture = (MipcaActivityCapture) activity;
    }

    @Override
    public void clickLeftView(View view) {
        super.clickLeftView(view);
        activity.finish();
    }

    @Override
    public void clickRightView(View view) {
        if (!"QuickBuy".equals(mipcaActivityCapture.fromType)) { //如果是采购进入扫码页面，不打开相册
            mipcaActivityCapture.phoneAlbum();
        }
    }
}
