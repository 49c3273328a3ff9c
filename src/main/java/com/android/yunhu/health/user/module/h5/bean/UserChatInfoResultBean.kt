/*
 * Holds one nullable account whose fields are all nullable, so every read needs a null check.
 */
package com.android.yunhu.health.user.module.h5.bean

data class UserChatInfoResultBean(
    val user_account: Account?
) {
    /**
     * Unlike the Account in UserChatInfoPo, expire here is a String and no field has a default.
     */
    data class Account(
        val expire: String?,
        val head_url: String?,
        val im_user_id: String?,
        val nickname: String?,
        val user_id: String?,
        val user_sig: String?,
        val user_type: Int?
    )
}
