package com.android.yunhu.health.doctor.ui.devicemanage

import com.android.yunhu.health.doctor.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/** One row per device: its name, last login, "本机" for this one, and the unbind button. */
class DeviceManageAdapter(data: List<DeviceBean.DeviceBeanItem>) :
    BaseQuickAdapter<DeviceBean.DeviceBeanItem, BaseViewHolder>(R.layout.app_item_device, data) {
    override fun convert(helper: BaseViewHolder, item: DeviceBean.DeviceBeanItem) {
        helper.setText(R.id.tvDeviceName, item.device_name ?: "")
            .setText(R.id.tvLoginTime, item.login_time ?: "")
            .setVisible(R.id.tvCurrent, item.is_current == 1)
            .setVisible(R.id.deleteLayout, item.allow_delete == 1)
            .addOnClickListener(R.id.deleteLayout)
    }
}
