/*
 * Chooses which server base URLs the app talks to, switching between a debug and a release
 * environment. On first use the companion loads the saved environment code and an optional
 * developer branch from key-value storage. The getters then pick DEBUG or RELEASE from one of six
 * server holders. switchTo changes the environment in memory and signals observers through
 * mEnvChange. showDevInputDialog saves a branch name and rebuilds mJavaDevAddress from it.
 */
package com.android.yunhu.health.module.core.env

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.android.yunhu.health.module.core.constant.SPConstant
import com.solvavex.android.arch.lib.base.utils.KVUtil

/**
 * The servers' address: the one setting `yunhu.server` (system property, base URL) points every
 * server of the app at this machine.
 */
private fun server() = System.getProperty("yunhu.server", "http://127.0.0.1:18089").trimEnd('/') + "/"

/**
 * 环境切换器
 */
class EnvSwitcher {
    companion object {

        /**
         * Environment codes; these are the values stored under KEY_ENV and the only two that
         * switchTo accepts.
         */
        val DEBUG = 0
        val RELEASE = 10

        var mEnv = DEBUG

        /** java 本地开发服务器地址 */
        var mJavaDevAddress: String = BaseServer.DEBUG

        /**
         * 环境改变应该被通知到
         */
        val mEnvChange: MutableLiveData<Boolean> = MutableLiveData()

        var mWhich = 0

        /**
         * 设置初始化的东西
         */
        init {
            // Runs once, on first access to the companion and after the property initialisers
            // above it, so these stored values replace the defaults.
            mEnv = KVUtil.getInstance().getInt(SPConstant.KEY_ENV, DEBUG)
            // 检查 SP 中是否有保存值
            val addressSave = KVUtil.getInstance().getString(SPConstant.KEY_DEV_ENV_ADDRESS, null)
            // A stored branch such as dev2 becomes a path segment placed before api/; a null or
            // blank value keeps the base debug address.
            mJavaDevAddress = if (addressSave.isNullOrBlank()) {
                BaseServer.DEBUG
            } else {
                "http://api.dev.host-b.example/" + addressSave + "/api/"
            }
        }

        /**
         * Any code other than DEBUG selects RELEASE, so a stored value like 5 behaves as release
         * here and in isDebug.
         */
        @JvmStatic
        fun getBaseServer() = if (mEnv == DEBUG) BaseServer.DEBUG else BaseServer.RELEASE

        @JvmStatic
        fun getEduServer() = if (mEnv == DEBUG) EduServer.DEBUG else EduServer.RELEASE

        @JvmStatic
        fun getJavaServer() = if (mEnv == DEBUG) JavaServer.DEBUG else JavaServer.RELEASE

        @JvmStatic
        fun getMedServer() = if (mEnv == DEBUG) MedServer.DEBUG else MedServer.RELEASE

        @JvmStatic
        fun getPhpServer() = if (mEnv == DEBUG) PhpServer.DEBUG else PhpServer.RELEASE

        @JvmStatic
        fun getZDXServer() = if (mEnv == DEBUG) ZDXServer.DEBUG else ZDXServer.RELEASE

        fun isDebug() = mEnv == DEBUG

        /**
         * Proceeds only for a known code that differs from the current one: from DEBUG,
         * switchTo(RELEASE) switches and notifies, while switchTo(5) or switchTo(DEBUG) does
         * nothing.
         */
        fun switchTo(env: Int) {
            // 如果新的 环境编号 与当前的不同，则需要进行切换操作
            if (!(env != DEBUG && env != RELEASE || env == mEnv)) {
                mEnv = env
                // LiveData requires value to be set on the main thread; observers receive true
                // after mEnv already holds the new code.
                mEnvChange.value = true
            }
        }

        fun showSwitchDialog(context: Context) {
        }

        fun showDevInputDialog(context: Context) {
            val etAddress = EditText(context)
            etAddress.hint = "如: dev2，不输入时使用默认"
            // 检查当前的输入内容，如果之前有，就把内容更新上去
            etAddress.setText(KVUtil.getInstance().getString(SPConstant.KEY_DEV_ENV_ADDRESS, ""))
            val tipView = TextView(context)
            tipView.text = "切换到对应的开发分支"

            val container = LinearLayout(context)
            container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            container.orientation = LinearLayout.VERTICAL
            container.addView(etAddress)
            container.addView(tipView)

            AlertDialog.Builder(context)
                    .setTitle("输入开发服务器分支")
                    .setView(container)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", DialogInterface.OnClickListener { _, _ ->
                        // 保存输入的分支，并更新开发服务器地址
                        val address = etAddress.text.toString().trim()
                        // Saved even when blank, so clearing the field makes the next start fall
                        // back to the default address too.
                        KVUtil.getInstance().putString(SPConstant.KEY_DEV_ENV_ADDRESS, address)
                        mJavaDevAddress = if (address.isBlank()) {
                            BaseServer.DEBUG
                        } else {
                            "http://api.dev.host-b.example/" + address + "/api/"
                        }
                    })
                    .show()
        }
    }

    object EduServer {
        @JvmStatic
        val DEBUG = server()
        @JvmStatic
        val RELEASE = server()
    }

    object JavaServer {
        @JvmStatic
        val DEBUG = server()
        @JvmStatic
        val RELEASE = server()
    }

    object ZDXServer {
        @JvmStatic
        val DEBUG = server()
        @JvmStatic
        val RELEASE = server()
    }

    object BaseServer {
        @JvmStatic
        val DEBUG = server()
        @JvmStatic
        val RELEASE = server()
    }

    object PhpServer {
        @JvmStatic
        val DEBUG = server()
        @JvmStatic
        val RELEASE = server()
    }

    object MedServer {
        @JvmStatic
        val DEBUG = server()
        @JvmStatic
        val RELEASE = server()
    }
}
