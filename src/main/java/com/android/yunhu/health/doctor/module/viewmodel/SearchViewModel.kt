/*
 * Stores each search box's history as a JSON string array in KVUtil under "search_history_" plus
 * the box's key. Every change reads the whole list and rewrites it. getTagsList returns null when
 * nothing was ever saved, while a cleared history reads back as an empty list.
 */
package com.android.yunhu.health.doctor.module.viewmodel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.android.yunhu.health.doctor.module.reception.model.ReceptionRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvavex.android.arch.lib.base.utils.KVUtil

/**
 * The search history of a search box (key), newest first, kept on the device.
 */
class SearchViewModel(private val repository: ReceptionRepository) : ViewModel(), LifecycleObserver {

    fun getTagsList(key: String): List<String>? {
        val json = KVUtil.getString(HISTORY + key, null) ?: return null
        return Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
    }

    /** Puts tag first in the history (once), keeping at most MAX entries. */
    fun cacheLocalHistoryTag(key: String, tag: String) {
        // An empty tag is ignored, so it never enters the history.
        if (tag.isEmpty()) return
        // Drops any earlier copy, then puts the tag first. For example, a, b, c with b added gives
        // b, a, c. With 10 entries, a new tag pushes the last one out.
        val tags = (getTagsList(key) ?: emptyList()).filter { it != tag }.toMutableList()
        tags.add(0, tag)
        save(key, tags.take(MAX))
    }

    fun deleteLocalHistoryTag(key: String, tag: String) {
        // Deleting a tag that is not there rewrites the list unchanged.
        save(key, (getTagsList(key) ?: emptyList()).filter { it != tag })
    }

    fun deleteLocalHistoryTagAll(key: String) {
        save(key, emptyList())
    }

    private fun save(key: String, tags: List<String>) {
        KVUtil.put(HISTORY + key, Gson().toJson(tags))
    }

    companion object {
        private const val HISTORY = "search_history_"
        private const val MAX = 10
    }
}
