/*
 * Shows the devices bound to the account and lets the user unbind one. On create it wires the back
 * button and the row delete click, requests the device list for this device's UUID, and loads the
 * parsed JSON reply into the adapter. A delete click checks the row's allow_delete and
 * allow_send_captcha flags. Depending on them it shows an error, deletes at once, or opens
 * AbnormalLoginDialog to verify the account by SMS captcha first. The dialog calls back onSendSms
 * and onFinishInput, and deleteItem keeps the chosen row between showing the dialog and those
 * callbacks.
 */
package com.android.yunhu.health.doctor.ui.devicemanage

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.yunhu.health.doctor.R
import com.android.yunhu.health.doctor.base.BaseActivity
import com.android.yunhu.health.doctor.base.BaseHandler
import com.android.yunhu.health.doctor.gesture.activity.PatternCheckingActivity
import com.android.yunhu.health.doctor.http.APIManagerUtils
import com.android.yunhu.health.doctor.ui.LoginActivity
import com.android.yunhu.health.doctor.utils.AppInfoUtils
import com.android.yunhu.health.doctor.utils.DeviceUtil
import com.android.yunhu.health.doctor.utils.JsonUtil
import com.android.yunhu.health.doctor.widget.dialog.AbnormalLoginDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil

import java.lang.ref.WeakReference

class DeviceManageActivity : BaseActivity(), AbnormalLoginDialog.OnActionListener {

    /**
     * Starts with an empty list and is refilled through setNewData each time the device list
     * request succeeds.
     */
    private val mDeviceManageAdapter = DeviceManageAdapter(listOf())
    /**
     * Only showAbnormalDialog sets this, so it holds the row waiting for captcha verification. It
     * is public and mutable.
     */
    var deleteItem: DeviceBean.DeviceBeanItem? = null
    /**
     * Kept so onSendSms can show captcha errors on the dialog's own window instead of the
     * activity's.
     */
    var abnormalLoginDialog: AbnormalLoginDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_manage_layout)
        findViewById<TextView>(R.id.tv_title).text = "设备管理"
        findViewById<View>(R.id.iv_left).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        initEvent()
        requestData()
        findViewById<RecyclerView>(R.id.listOfDevice).adapter =
            mDeviceManageAdapter
    }

    private fun initEvent() {
        mDeviceManageAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View,
                position: Int
            ) {
                // Only taps on the row's deleteLayout child react. deleteDevice returns early if
                // the item is null.
                if (view.id == R.id.deleteLayout) {
                        deleteDevice(mDeviceManageAdapter.getItem(position))
                }
            }

        })
    }

    fun requestData() {
        APIManagerUtils.getInstance()
            .getDeviceList(DeviceUtil.getUUID(), object : BaseHandler.MyHandler(this) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // A what of 0 means success with the JSON text in obj. A parse failure is only
                    // printed, which leaves the list as it was. Any other what shows obj as a
                    // snackbar, but only if it is a String.
                    when (msg.what) {
                        0 ->
                            try {
                                val deviceBean =
                                    JsonUtil.gson
                                        .fromJson(msg.obj as String, DeviceBean::class.java)
                                mDeviceManageAdapter.setNewData(deviceBean)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        else -> if (msg.obj is String)
                            SnackbarUtil.showShorCenter(
                                window.decorView.findViewById(
                                    android.R.id.content
                                ),
                                msg.obj as String
                            )
                    }
                }
            })
    }

    private fun deleteDevice(deleteItem: DeviceBean.DeviceBeanItem?){
        if (deleteItem==null){
            return
        }
        // Each flag must equal exactly 1, and null or any other value counts as not allowed. For
        // example, allow_delete=1 with allow_send_captcha=0 deletes with no captcha.
        // allow_delete=null shows the cannot-delete message.
        if (deleteItem.allow_delete!=null&&deleteItem.allow_delete==1){
            if (deleteItem.allow_send_captcha!=null&&deleteItem.allow_send_captcha==1){
                showAbnormalDialog(deleteItem)
            }else{
                requestDelete(deleteItem)
            }
        }else{
            SnackbarUtil.showShorCenter(
                window.decorView.findViewById(
                    android.R.id.content
                ),
                "无法删除该设备"
            )
        }



    }

    private fun showAbnormalDialog(deleteItem: DeviceBean.DeviceBeanItem){
        // The item is stored before the dialog opens so the later captcha callbacks still know
        // which device to remove. The dialog gets the stored USER_ID, or an empty string if none
        // is saved, and receives this activity only through a WeakReference.
        this.deleteItem = deleteItem
        abnormalLoginDialog = AbnormalLoginDialog(this, SharePreferenceUtil.get(this, "USER_ID", "") as String)
        abnormalLoginDialog!!.setOnActionListener(WeakReference(this))
        abnormalLoginDialog!!.show()
        abnormalLoginDialog!!.setTipContent("你正在执行解除设备绑定操作，请验证您的账户安全")
    }

    /**
     * On the direct-delete path captcha stays null and isLogOut stays false. The activity and
     * isLogOut are handed to RequestDeleteHandler, which receives the server reply.
     */
    fun requestDelete(deleteItem: DeviceBean.DeviceBeanItem, captcha: String? =null, isLogOut:Boolean=false){
        APIManagerUtils.getInstance()
            .deleteDevice(
                deleteItem.id
                , 1,
                DeviceUtil.getUUID(), captcha, RequestDeleteHandler(this,isLogOut,this)
            )
    }
    fun logOut() {
        APIManagerUtils.getInstance()
            .logout(object : BaseHandler.MyHandler(this) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        // Only a successful logout leaves for the login page. Failures show the
                        // message text if it is a String.
                        0 -> goLoginPage()
                        else -> if (msg.obj is String)
                            SnackbarUtil.showShorCenter(
                                window.decorView.findViewById(
                                    android.R.id.content
                                ),
                                msg.obj as String
                            )
                    }
                }
            })
    }
    private fun goLoginPage() {
        // Sets the application logout flag, then finishes every activity that AppInfoUtils reports
        // for the application before starting a new one.
        application.IS_LOGOUT = true
        val activities =
            AppInfoUtils.getActivitiesByApplication(application)
        for (i in activities.indices) {
            activities[i].finish()
        }
        val userId = SharePreferenceUtil.get(this, "USER_ID", "") as String
        // Both preference keys are the flag name with the user id appended, so each user keeps
        // separate settings, and each defaults to false.
        val isFaceLogin =
            SharePreferenceUtil.get(this, "FACE_OPEN_STATUS" + userId, false) as Boolean
        val isGestureLogin = SharePreferenceUtil.get(
            this,
            "GESTURE_OPEN_STATUS" + userId,
            false
        ) as Boolean
        // Face login is checked first: face on gives LoginActivity, face off with gesture on gives
        // PatternCheckingActivity, and both off gives LoginActivity.
        val intent = if (isFaceLogin) {
            Intent(this, LoginActivity::class.java)
        } else if (isGestureLogin) {
            Intent(this, PatternCheckingActivity::class.java)
        } else {
            Intent(this, LoginActivity::class.java)
        }
        // NEW_TASK plus CLEAR_TASK starts the target as the root of a fresh task, so back cannot
        // return into the cleared screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onSendSms(userName: String) {
        // Requests a captcha for the bind_device scene, sending this device's name along with it.
        // Success needs no action.
        APIManagerUtils.getInstance()
            .sendCaptcha(
                userName, "bind_device", DeviceUtil.getDeviceName(),
                object : BaseHandler.MyHandler(this) {
                    override fun handleMessage(msg: Message) {
                        super.handleMessage(msg)
                        when (msg.what) {
                            0 -> {}
                            else -> if (abnormalLoginDialog != null) {
                                SnackbarUtil.showShorCenter(
                                    abnormalLoginDialog!!.getWindow()?.getDecorView(),
                                    msg.obj as String
                                )
                            }
                        }
                    }
                })
    }

    override fun onFinishInput(captcha: String, userName: String) {
        // Checks the entered captcha against the same bind_device scene. The captcha and this
        // activity go to CheckCaptchaHandler, which handles the reply.
        APIManagerUtils.getInstance()
            .checkcaptcha(
                userName,
                captcha,
                "bind_device",
                CheckCaptchaHandler(this, captcha, this)
            )
    }
}
