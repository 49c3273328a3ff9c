package com.android.yunhu.health.doctor.ui.devicemanage

import android.app.Activity
import android.os.Message
import com.android.yunhu.health.doctor.base.BaseHandler
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil

/**
 * Answer of the captcha check: once it is right, the device kept in deleteItem is unbound with it
 * (this device: then the account logs out).
 */
class CheckCaptchaHandler(activity: Activity, private val captcha: String, private val deviceManageActivity: DeviceManageActivity) :
    BaseHandler.MyHandler(activity) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val item = deviceManageActivity.deleteItem
        if (msg.what == 0) {
            if (item != null) {
                deviceManageActivity.requestDelete(item, captcha, item.is_current == 1)
            }
        } else if (msg.obj is String) {
            SnackbarUtil.showShorCenter(deviceManageActivity.abnormalLoginDialog?.window?.decorView, msg.obj as String)
        }
    }
}
