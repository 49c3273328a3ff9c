package com.android.yunhu.health.doctor.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Message
import android.widget.Toast
import com.android.yunhu.health.doctor.base.BaseHandler
import com.android.yunhu.health.doctor.bean.AppUpdateBean
import com.solvavex.android.arch.widget.update.MPUpdateManager
import java.io.File

/** Answer of the newest-version request: hands the version to UpdateUtils.checkUpdate. */
class CheckUpdateHandler(activity: Activity, private val ignoreUpdateType: Boolean, private val context: Activity) :
    BaseHandler.MyHandler(activity) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 0) {
            UpdateUtils.checkUpdate(context, msg.obj as AppUpdateBean, ignoreUpdateType)
        } else if (ignoreUpdateType) {
            Toast.makeText(context, msg.obj as String?, Toast.LENGTH_SHORT).show()
        }
    }
}

/** "暂不更新": closes the dialog. */
object UpdateDialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

/** "立即更新": closes the dialog and downloads the new version. */
class UpdateDialogConfirmListener(private val context: Context, private val url: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        UpdateUtils.startDownloadApk(context, url)
    }
}

/** "立即更新" of a forced update: downloads; there is no way around it. */
class ForceUpdateConfirmListener(private val context: Context, private val url: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        UpdateUtils.startDownloadApk(context, url)
    }
}

/** Closing the progress dialog stops the download. */
class DownloadDismissListener(private val updateManager: MPUpdateManager) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        updateManager.cancel()
    }
}

/** Shows the download's progress in the dialog; the installer takes over when it is done. */
class DownloadCallback(private val context: Context, private val dialog: AlertDialog, private val updateManager: MPUpdateManager) :
    MPUpdateManager.OnDownloadListener {
    override fun onStart(title: String, desc: String) {
        dialog.setTitle(title)
        dialog.setMessage(desc)
        dialog.show()
    }

    override fun onProgress(progress: Int) {
        dialog.setMessage("正在下载... $progress%")
    }

    override fun onSuccess(file: File) {
        dialog.setOnDismissListener(null)
        dialog.dismiss()
    }

    override fun onFail(message: String) {
        dialog.setOnDismissListener(null)
        dialog.dismiss()
        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show()
    }
}
