package com.android.yunhu.health.doctor.ui.devicemanage

/**
 * The devices the account is logged in on (getDeviceList). is_current 1: this device;
 * allow_delete 1: it may be unbound; allow_send_captcha 1: unbinding needs an SMS captcha.
 */
class DeviceBean : ArrayList<DeviceBean.DeviceBeanItem>() {
    data class DeviceBeanItem(
        val id: String,
        val device_name: String?,
        val login_time: String?,
        val is_current: Int?,
        val allow_delete: Int?,
        val allow_send_captcha: Int?
    )
}
