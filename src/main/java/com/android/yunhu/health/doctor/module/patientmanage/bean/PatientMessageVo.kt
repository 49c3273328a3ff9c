/*
 * Pairs an unread total with a mutable entry list, the list type PatientMessageAdapter's
 * constructor takes.
 */
package com.android.yunhu.health.doctor.module.patientmanage.bean

data class PatientMessageVo(
    val unread_total:Int,
    val chat_messages:MutableList<PatientMessageBean>//历史消息记录
)
