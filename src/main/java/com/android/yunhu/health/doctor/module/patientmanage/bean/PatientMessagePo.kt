/*
 * Carries a single user_type value, held as a string unlike UserInfo's integer.
 */
package com.android.yunhu.health.doctor.module.patientmanage.bean

data class PatientMessagePo(
    val user_type: String
)
