package com.android.yunhu.health.doctor.module.medicine.bean

/** A search tag: one entry of the search history (local) or a suggested term. */
class HotTagBean(val content: String, val isLocal: Boolean) {
    companion object {
        @JvmStatic
        fun createLocalHistoryTag(content: String): HotTagBean = HotTagBean(content, true)
    }
}
