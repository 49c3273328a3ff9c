package com.android.yunhu.health.doctor.ui.devicemanage

import android.app.Activity
import android.os.Message
import com.android.yunhu.health.doctor.base.BaseHandler
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil

/**
 * Answer of an unbind request: the captcha dialog closes and the list reloads, or, when the
 * unbinding was to log out, the account logs out.
 */
class RequestDeleteHandler(activity: Activity, private val isLogOut: Boolean, private val deviceManageActivity: DeviceManageActivity) :
    BaseHandler.MyHandler(activity) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 0) {
            deviceManageActivity.abnormalLoginDialog?.dismiss()
            if (isLogOut) {
                deviceManageActivity.logOut()
            } else {
                deviceManageActivity.requestData()
            }
        } else if (msg.obj is String) {
            val dialog = deviceManageActivity.abnormalLoginDialog
            val view = if (dialog != null && dialog.isShowing) dialog.window?.decorView
            else deviceManageActivity.window.decorView.findViewById(android.R.id.content)
            SnackbarUtil.showShorCenter(view, msg.obj as String)
        }
    }
}
