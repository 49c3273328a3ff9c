/*
 * Holds a nullable account list; each account needs only user_id, since expire and user_type have
 * defaults.
 */
package com.android.yunhu.health.user.module.h5.bean

data class UserChatInfoPo(
    val account_list: List<Account>?
) {
    data class Account(
        val expire: Int = 604800,
        val user_type: Int = 1,
        var user_id: String
    )
}
