/*
 * Holds one conversation entry for the message list, with every field nullable so missing values
 * stay null; UserInfo describes the other party.
 */
package com.android.yunhu.health.doctor.module.patientmanage.bean

data class PatientMessageBean(
    val content: String?,
    val content_type: Int?,
    val msg_key: String?,
    val msg_time: String?,
    val unread: Int?,
    val user_info: UserInfo?
) {
    data class UserInfo(
        val head_pic: String?,
        val im_user_id: String?,
        val nickname: String?,
        val title: String?,
        val user_id: String?,
        val user_type: Int?
    )
}
