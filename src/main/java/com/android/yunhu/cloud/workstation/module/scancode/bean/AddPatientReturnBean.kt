/*
 * Immutable holder of a patient's Long Id, name, age, birthday, sex and successmsg text.
 */
package com.android.yunhu.cloud.workstation.module.scancode.bean

data class AddPatientReturnBean(

        val Age: String,
        val Birthday: String,
        val Id: Long,
        val Name: String,
        val Sex: String,
        val successmsg: String
)
