/*
 * Immutable patient snapshot with a String id and Int sex and weight; it does not extend BaseBean.
 */
package com.android.yunhu.cloud.workstation.module.scancode.bean

data class ScanPatientBean(
    val age: Int,
    val birthday: String,
    val id: String,
    val id_card: String,
    val mobile: String,
    val name: String,
    val sex: Int,
    val weight: Int
)
