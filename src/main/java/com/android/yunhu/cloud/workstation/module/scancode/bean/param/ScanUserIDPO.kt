package com.android.yunhu.cloud.workstation.module.scancode.bean.param

import com.android.yunhu.health.module.core.bean.BaseBean

/**
 * Description 扫码后用户ID入参bean
 *
 */
data class ScanUserIDPO(
    val user_id: String

) : BaseBean()
