package com.android.yunhu.cloud.workstation.module.scancode.bean.param

import com.android.yunhu.health.module.core.bean.BaseBean

/**
 * Description 扫码后患者ID入参bean
 *
 */
data class ScanPatientDetailPO(
    val patient_id: String

) : BaseBean()
