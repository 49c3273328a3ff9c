package com.android.yunhu.health.doctor.module.medicine.bean

/** A titled group of search tags; type 2 is the search history, which can be deleted. */
class HotTagGroupBean(val tags: List<HotTagBean>, val title: String, val type: Int, val isExpand: Boolean)
