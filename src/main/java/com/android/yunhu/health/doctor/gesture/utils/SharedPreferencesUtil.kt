/*
 * Keeps one lazily created, process-wide handle on the private "pattern" preferences file, opened
 * through YunhuYJ.getInstance(). A single Editor is created once and reused for every write.
 */
package com.android.yunhu.health.doctor.gesture.utils

import android.content.Context
import android.content.SharedPreferences
import com.android.yunhu.health.doctor.base.YunhuYJ

class SharedPreferencesUtil private constructor() {
    private val prefer: SharedPreferences
    private val editor: SharedPreferences.Editor

    init {
        prefer = YunhuYJ.getInstance().getSharedPreferences("pattern", Context.MODE_PRIVATE)
        editor = prefer.edit()
    }

    fun saveString(name: String?, data: String?) {
        editor.putString(name, data)
        // commit writes to disk synchronously on the calling thread.
        editor.commit()
    }

    fun getString(name: String?): String? {
        // Returns null when the key was never saved.
        return prefer.getString(name, null)
    }

    companion object {
        // Lazily created singleton with double-checked locking
        @JvmStatic
        var instance: SharedPreferencesUtil? = null
            get() {
                if (field == null) {
                    synchronized(SharedPreferencesUtil::class.java) {
                        // This second check inside the lock stops two threads that both passed the
                        // first check from each building an instance.
                        if (field == null) {
                            field = SharedPreferencesUtil()
                        }
                    }
                }
                return field
            }
            private set

    }


}
