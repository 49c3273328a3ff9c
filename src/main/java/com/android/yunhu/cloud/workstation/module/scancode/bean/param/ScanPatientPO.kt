package com.android.yunhu.cloud.workstation.module.scancode.bean.param

import com.android.yunhu.health.module.core.bean.BaseBean

/**
 * Description 扫码进入的被扫患者信息入参bean
 *
 */
data class ScanPatientPO(
    var name : String,
    var sex : String,
    var phonenum : String,
    var org : String,
    var patientid : String,
    var birthday : String,
    var age : String,
    var grouplist : String
) : BaseBean()
