/*
 * Data holder that pairs a nullable brand with a nullable list of item codes.
 */
package com.android.yunhu.health.doctor.bean

data class HiddenProjectBean(
    val brand: String?,
    val item_codes: List<String>?
)
