/*
 * Immutable disease entry with diseases number, diseases_name, is_have flag and untyped items,
 * extending BaseBean.
 */
package com.android.yunhu.cloud.workstation.module.scancode.bean

import com.android.yunhu.health.module.core.bean.BaseBean

data class DiseasesHistory(
    val diseases: Int,
    val diseases_name: String,
    val is_have: Int,
    val items: List<Any>
) : BaseBean()
