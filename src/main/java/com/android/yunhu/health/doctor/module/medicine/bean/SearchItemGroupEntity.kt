package com.android.yunhu.health.doctor.module.medicine.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of a search result: type 1 a group title, type 2 an item (data, e.g. a ProjectBean). */
class SearchItemGroupEntity(val type: Int, val title: String?, val data: Any?) : MultiItemEntity {
    override fun getItemType(): Int = type
}
