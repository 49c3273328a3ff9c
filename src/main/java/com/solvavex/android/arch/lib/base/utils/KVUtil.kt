/*
 * Wraps the default MMKV store in a singleton so callers can write and read typed values by key.
 * Each put overload passes straight to encode, and each getter calls the matching decode with a
 * fallback value.
 */
package com.solvavex.android.arch.lib.base.utils

import android.os.Parcelable

import com.tencent.mmkv.MMKV

object KVUtil {

    /**
     * The store is fetched in the object's initializer, so MMKV must be initialized before
     * anything first touches KVUtil.
     */
    val instance = MMKV.defaultMMKV()

    fun getInstance() = this

    fun put(key: String, value: String) {
        instance.encode(key, value)
    }

    fun putString(key: String, value: String) = put(key, value)

    fun put(key: String, value: Boolean) {
        instance.encode(key, value)
    }

    fun put(key: String, value: Float) {
        instance.encode(key, value)
    }

    fun put(key: String, value: Double) {
        instance.encode(key, value)
    }

    fun put(key: String, value: Int) {
        instance.encode(key, value)
    }

    fun put(key: String, value: Parcelable) {
        instance.encode(key, value)
    }

    /**
     * The Parcelable put under the key, rebuilt as the given class; null when there is none.
     */
    fun <T : Parcelable> getObject(key: String, tClass: Class<T>): T? = instance.decodeParcelable(key, tClass)

    /**
     * A missing key yields -1, so a stored -1 cannot be told from absence; use the overload with a
     * default when -1 is meaningful.
     */
    fun getInt(key: String) = instance.decodeInt(key, -1)
    fun getInt(key: String, defaultValue: Int) = instance.decodeInt(key, defaultValue)

    fun getDouble(key: String) = instance.decodeDouble(key, -1.0)
    fun getDouble(key: String, defaultValue: Double) = instance.decodeDouble(key, defaultValue)

    /**
     * A null from decodeString, as for a missing key, collapses to an empty string, so this
     * overload never returns null.
     */
    fun getString(key: String): String = instance.decodeString(key, "") ?: ""
    fun getString(key: String, defaultValue: String?): String? = instance.decodeString(key, defaultValue)

    /**
     * Missing keys read as false.
     */
    fun getBoolean(key: String) = instance.decodeBool(key, false)
    fun getBoolean(key: String, defaultValue: Boolean) = instance.decodeBool(key, defaultValue)

}
