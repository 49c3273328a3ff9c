/*
 * Checks whether the server's version record is newer than the installed app and, when it is,
 * shows an update dialog and prepares the APK download. The Activity overload fetches the record
 * through APIManagerUtils and hands it to a CheckUpdateHandler. The AppUpdateBean overload
 * compares version codes and requires a download URL. It records the result in hasNewVersion, then
 * chooses a dialog from the update type or the ignore flag. The dialogs' confirm listeners receive
 * the URL, and startDownloadApk sets up an MPUpdateManager download with its own dialog.
 */
package com.android.yunhu.health.doctor.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.widget.Toast

import com.android.yunhu.health.doctor.bean.AppUpdateBean
import com.android.yunhu.health.doctor.http.APIManagerUtils
import com.android.yunhu.health.doctor.http.HttpRequestManager
import com.solvavex.android.arch.widget.update.MPUpdateManager

class UpdateUtils {

    companion object {

        /**
         * Shared by all callers and written only by the AppUpdateBean overload of checkUpdate:
         * false when the record is not newer or has no URL, true otherwise.
         */
        var hasNewVersion = false

        //判断是否有新版本
        fun isNewVersion(newCode: Int): Boolean {
            // Any failure while reading the installed version code yields false, so nothing counts
            // as new. Equal codes also give false: installed 12 and newCode 12 means no update.
            return try {
                val code = AppInfoUtils.getAppVersionCode(HttpRequestManager.context)
                newCode > code
            } catch (e: Exception) {
                false
            }
        }

        /**
         * @param context 当前Activity的context对象
         * @param ignoreUpdateType 是否不根据更新策略决定更新行为
         *                          true：就算是静默更新，也会直接提示用户更新
         *                          false：根据更新策略决定：
         *                              1、强制更新，对话框提醒并强制更新
         *                              2、提醒更新，对话框提醒，可取消
         *                              3、静默更新，不提醒
         */
        fun checkUpdate(context: Activity, ignoreUpdateType: Boolean) {
            APIManagerUtils.getInstance().getAppVersionJava( CheckUpdateHandler(context, ignoreUpdateType,context))
        }

        //带版本信息对象的更新
        fun checkUpdate(context: Context, appVersionBean: AppUpdateBean, ignoreUpdateType: Boolean) {
            //版本信息，没有版本号时按0处理
            if (!isNewVersion(appVersionBean.code?.toInt() ?: 0)) {
                //不是新版本的话
                hasNewVersion = false
                // Only an explicit check, with ignoreUpdateType true, tells the user the app is
                // current; policy-driven checks stay silent.
                if (ignoreUpdateType) {
                    Toast.makeText(context, "已经是最新版", Toast.LENGTH_SHORT).show()
                }
                return
            }

            //新版本，但是没有下载地址的话
            if (TextUtils.isEmpty(appVersionBean.url)) {
                // A newer code with a null or empty URL is handled exactly like no update, since
                // there is nothing to download.
                hasNewVersion = false
                if (ignoreUpdateType) {
                    Toast.makeText(context, "已经是最新版", Toast.LENGTH_SHORT).show()
                }
                return
            }

            // The url!! calls below cannot fail, because the empty check above has already
            // returned for null.
            hasNewVersion = true
            if (ignoreUpdateType) {
                //忽略更新策略
                showUpdateDialog(context, appVersionBean.url!!, appVersionBean.edition_desc
                        ?: "")
                return
            }

            //根据更新策略
            val updateType = appVersionBean.update_type ?: 3
            when (updateType) {
                //强制更新
                1 -> {
                    showForceUpdateDialog(context, appVersionBean.url!!, appVersionBean.edition_desc
                            ?: "")
                }
                //普通更新
                2 -> {
                    showUpdateDialog(context, appVersionBean.url!!, appVersionBean.edition_desc
                            ?: "")
                }
            }


        }

        //普通更新处理
        fun showUpdateDialog(context: Context, url: String, content: String) {
            val dialog = AlertDialog.Builder(context)
                    .setTitle("更新")
                    .setMessage(Html.fromHtml(if (TextUtils.isEmpty(content)) "发现新版本" else content))
                    .setNegativeButton("暂不更新", UpdateDialogDismissListener)
                    .setPositiveButton("立即更新", UpdateDialogConfirmListener(context, url))
                    .create()
            // Outside taps do nothing, but the back key can still close it because setCancelable
            // is left at its default.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        //强制更新处理
        fun showForceUpdateDialog(context: Context, url: String, content: String) {
            // With setCancelable(false) and no negative button, the only way out is the confirm
            // action.
            val dialog = AlertDialog.Builder(context)
                    .setTitle("更新")
                    .setMessage(Html.fromHtml(if (TextUtils.isEmpty(content)) "发现新版本" else content))
                    .setCancelable(false)
                    .setPositiveButton("立即更新", ForceUpdateConfirmListener(context, url))
                    .create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        //开始下载APK
        internal fun startDownloadApk(context: Context, url: String) {
            // A null or empty URL returns without any message.
            if (TextUtils.isEmpty(url)) {
                return
            }
            // Any exception while setting up the download is caught and shown as a failure toast
            // instead of propagating.
            try {
                val updateManager = MPUpdateManager()
                // This dialog is created but not shown here. It is passed to DownloadCallback, and
                // its dismiss listener holds the same update manager.
                val dialog = AlertDialog.Builder(context).create()
                dialog.setOnDismissListener(DownloadDismissListener(updateManager))
                dialog.setCanceledOnTouchOutside(false)
                updateManager.downloadCustomer(context, "云呼医疗", "正在下载...", url,DownloadCallback(context,dialog, updateManager) )
            } catch (e: Exception) {
                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
