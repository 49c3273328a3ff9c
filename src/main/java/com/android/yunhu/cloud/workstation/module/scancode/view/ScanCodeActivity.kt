/*
 * Runs a QR scanning screen that turns a scanned code into a new patient entry through a chain of
 * view-model calls. The scanned text goes to getScanPatient. The returned patient's id goes to
 * getUserByPatientId, its owner_id goes to getUserChatInfo, and a non-null chat account ends in
 * addScanPatientCode. Groups are fetched in loadData and cached in groupList, whose size decides
 * whether the add happens directly or after a group-selection dialog. The camera runs between
 * onStart, once permissions pass, and onStop, and the add result closes the screen.
 */
package com.android.yunhu.cloud.workstation.module.scancode.view

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.view.LayoutInflater

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.yunhu.cloud.workstation.module.scancode.R
import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientGroupDO
import com.android.yunhu.cloud.workstation.module.scancode.bean.ScanPatientBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.param.ScanPatientPO
import com.android.yunhu.cloud.workstation.module.scancode.injection.component.DaggerScanCodeComponent
import com.android.yunhu.cloud.workstation.module.scancode.injection.module.ScanCodeModule
import com.android.yunhu.cloud.workstation.module.scancode.viewmodel.ScanCodeViewModel
import com.android.yunhu.cloud.workstation.module.scancode.viewmodel.ScanCodeViewModelFactory
import com.android.yunhu.cloud.workstation.module.scancode.widget.SelectItemView
import com.android.yunhu.health.lib.base.app.mvvm.view.BaseMvvmActivity
import com.android.yunhu.health.lib.utils.PermissionsUtil
import com.android.yunhu.health.lib.utils.toast.ToastUtil
import com.android.yunhu.health.module.core.constant.RouterConstant
import com.android.yunhu.health.module.core.utils.RouterUtil
import com.android.yunhu.health.module.core.utils.SafeSpUtil
import com.link.general_statelayout.StateLayoutManager
import com.solvavex.android.arch.lib.utils.ContextUtil
import com.solvavex.utils.log.MPLog
import com.zhihu.matisse.Matisse

import kotlinx.android.synthetic.main.scancode_activity.*

import javax.inject.Inject

/**
 * Implements QRCodeView.Delegate so the scanner view reports decode results and camera errors back
 * to this activity; the layout id is also reused as the status layout's content view.
 */
@Route(path = RouterConstant.Page_QRScan)
class ScanCodeActivity(private var mLayoutId: Int = R.layout.scancode_activity) :
    BaseMvvmActivity<ScanCodeViewModel>(), QRCodeView.Delegate {

    override fun getMLayoutId() = mLayoutId
    override fun setMLayoutId(mLayoutId: Int) { this.mLayoutId = mLayoutId }

    /**
     * getViewModel passes this factory to ViewModelProviders, so injection in initInject must
     * happen before the view model is requested.
     */
    @Inject
    lateinit var scancodeFactory: ScanCodeViewModelFactory

    var isOpenLight: Boolean = false

    /**
     * Request code that onActivityResult matches before decoding a picked image.
     */
    val RC_CHOOSE_PHOTO = 100

    /**
     * Replaced wholesale on each liveGroupList emission; a size of exactly 1 skips the selection
     * dialog.
     */
    var groupList: ArrayList<PatientGroupDO> = ArrayList()

    /**
     * Assigned when liveScanPatient emits and read when building ScanPatientPO, so it must be set
     * before the chat-info observer fires or the lateinit access throws.
     */
    lateinit var bean: ScanPatientBean

    /**
     * One SelectItemView per group, in groupList order; index 0 has the exclusive behaviour
     * enforced in the item click handler.
     */
    var selectList: ArrayList<SelectItemView> = ArrayList()

    /**
     * Owner id from the patient-info response, defaulting to empty when owner_id is null.
     */
    var realPatientId: String = ""

    override fun initInject() {
        DaggerScanCodeComponent.builder()
            .scanCodeModule(ScanCodeModule())
            .build()
            .injectActivity(this)
    }

    override fun initView() {
        btnBack.setOnClickListener {
            finish()
        }

        btnProfile.setOnClickListener {
            RouterUtil.navigation("/zxing/my")
        }
        // Without the delegate, scan success and camera errors would never reach this activity.
        zxingview.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        // Both permissions must pass before the camera and spotting start; on denial nothing
        // happens and the preview stays off.
        PermissionsUtil.getInstance().checkPermissions(
            this,
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            object : PermissionsUtil.IPermissionsResult {
                override fun passPermissions() {
                    zxingview.startCamera()
                    zxingview.startSpotAndShowRect()
                }

                override fun forbidPermissions() {

                }
            }
        )
    }

    override fun onStop() {
        // Safe call, since the synthetic view reference may be null here.
        zxingview?.run {
            stopCamera()
        }

        super.onStop()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            // Only the first selected path is decoded; an empty selection gives null and is
            // skipped.
            val path =
                Matisse.obtainPathResult(data).getOrNull(0)
            path?.let {
                zxingview.decodeQRCode(path)
            }
        }
    }

    override fun loadData() {
        mViewModel?.getGroupList()
    }

    override fun getViewModel(): ScanCodeViewModel =
        ViewModelProviders.of(
            this,
            scancodeFactory
        ).get(ScanCodeViewModel::class.java)

    override fun initStatusLayout() {
        mStatusLayoutManager =
            StateLayoutManager.newBuilder(this)
                .contentView(mLayoutId)
                .build()
    }

    /**
     * The observers form the chain: each response triggers the next request, so the order of
     * server replies drives the flow.
     */
    override fun initViewObservable() {
        mViewModel?.liveGroupList?.observe(this, Observer {
            groupList.clear()
            groupList.addAll(it)
        })

        mViewModel?.liveScanPatient?.observe(this, Observer {
            it?.run {
                bean = it
                mViewModel?.getUserByPatientId(it.id)
            }
        })

        mViewModel?.livePatientInfo?.observe(this, Observer {
            // A null owner_id still triggers getUserChatInfo, with an empty id.
            realPatientId = it.owner_id ?: ""
            mViewModel?.getUserChatInfo(realPatientId)
        })

        mViewModel?.liveUserChatInfoResultBean?.observe(this, Observer {
            it?.run {
                // A null user_account ends the chain silently: no dialog, no add, and the screen
                // stays open.
                if (it.user_account != null) {
                    val loginInfo = SafeSpUtil.getLoginInfo(ContextUtil.get())
                    val hospitalId = loginInfo?.getHospital_id() ?: ""
                    //获取分组
                    val size = groupList.size
                    // With a single group, the patient is added with an empty grouplist, and the
                    // user is not asked to choose.
                    if (size == 1) {
                        mViewModel?.addScanPatientCode(
                            ScanPatientPO(
                                name = bean.name,
                                sex = bean.sex.toString(),
                                phonenum = bean.mobile,
                                org = hospitalId,
                                patientid = "",
                                birthday = bean.birthday,
                                age = bean.age.toString(),
                                grouplist = ""
                            )
                        )
                        return@Observer
                    }

                    var selectId = ""
                    // Cleared because the list is rebuilt each time a dialog is shown, and
                    // getImageChecked reads it.
                    selectList.clear()
                    val view =
                        LayoutInflater.from(this@ScanCodeActivity)
                            .inflate(
                                R.layout.scancode_selectgroup_dialog,
                                null
                            )
                    val contenetLayout =
                        view.findViewById<LinearLayout>(R.id.layout_custom_dialog_content)
                    //显示分组信息
                    groupList.forEachIndexed { index, patientGroupDO ->

                        val itemView = SelectItemView(
                            this@ScanCodeActivity,
                            patientGroupDO.name,
                            "${patientGroupDO.id}"
                        )
                        selectList.add(itemView)
                        // The first item excludes the others: it can only be toggled while no other item is checked
                        itemView.setOnItemClick {
                            // While the first item is checked, only it can be toggled. With groups
                            // A, B and C and A checked, taps on B or C are ignored and a tap on A
                            // unchecks it.
                            if (selectList.get(0) != null && selectList.get(0)!!.isChecked()) {
                                if (index == 0) {
                                    it?.run {
                                        it.setSelected(!it.isSelected())
                                    }
                                }
                                return@setOnItemClick
                            }
                            // The first item cannot be checked while any other is. With B checked,
                            // a tap on A is ignored until B is unchecked.
                            if (selectList.get(0) != null && !selectList.get(0)!!.isChecked() && getImageChecked() && index == 0) {
                                return@setOnItemClick

                            }
                            it?.run {
                                it.setSelected(!it.isSelected())
                            }


                        }

                        contenetLayout.addView(itemView)
                    }
                    val dialog =
                        Dialog(
                            this@ScanCodeActivity,
                            R.style.scancodeCustomDialog
                        )
                    dialog.setContentView(view)
                    val window = dialog.getWindow()
                    window?.setBackgroundDrawableResource(android.R.color.transparent);
                    val btnConfirm =
                        view.findViewById<TextView>(R.id.btnConfirm)
                    val btnCancel =
                        view.findViewById<TextView>(R.id.btnCancel)

                    btnConfirm.setOnClickListener {

                        // Joins the checked ids in list order. If the ids 3 and 7 are checked, the
                        // loop gives "3,7," and the trim below gives "3,7". With nothing checked,
                        // the result is empty.
                        for (item in selectList) {
                            if (item.isChecked()) {
                                selectId = "$selectId${item.getCheckedId()},"
                            }
                        }
                        if (selectId.endsWith(",")) {
                            selectId = selectId.substring(
                                0,
                                selectId.length - 1
                            )
                        }
                       // Same request as the single-group path, except grouplist carries the
                       // comma-separated ids chosen in the dialog.
                       mViewModel?.addScanPatientCode(
                           ScanPatientPO(
                               name = bean.name,
                               sex = bean.sex.toString(),
                               phonenum = bean.mobile,
                               org = hospitalId,
                               patientid = "",
                               birthday = bean.birthday,
                               age = bean.age.toString(),
                               grouplist = selectId
                           )
                       )
                        dialog.dismiss()
                    }
                    // Dismissing without adding restarts spotting so another code can be scanned.
                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                        zxingview.startSpotAndShowRect()
                    }
                    dialog.show()
                }


            }

        })

        // An empty successmsg is treated as success: it shows the fixed toast and sets RESULT_OK.
        // Any other message is shown as-is, without a result code. Both cases finish the activity.
        mViewModel?.liveAddPatient?.observe(this, Observer {
            it?.run {
                if (TextUtils.isEmpty(it.successmsg)) {
                    ToastUtil.showShort("添加成功")
                    setResult(RESULT_OK)
                } else {
                    ToastUtil.showShort(it.successmsg)
                }
                finish()
            }
        })
    }

    // True if any item other than the first one is checked
    fun getImageChecked(): Boolean {

        for (i in 0 until selectList.size) {
            if (i != 0 && selectList.get(i).isChecked()) {
                return true
            }
        }
        return false

    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
        MPLog.e("open camera fail")
    }

    /**
     * A null result shows a failure toast. Otherwise the device vibrates and the raw text is sent
     * to getScanPatient, which starts the observer chain.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        result?.run {
            vibrate()
            try {
                //解析返回的二维码
                MPLog.d("解析code:$result")
                mViewModel?.getScanPatient(result)
            } catch (e: Exception) {

            }

        } ?: apply {
            showToast("解析失败")
        }

    }

    override fun onNetworkChange(isNetConnect: Boolean) {

    }

    private fun vibrate() {
        val vibrator =
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Vibrates for 200 milliseconds as feedback that a code was read.
        vibrator.vibrate(200)
    }

    override fun onDestroy() {
        // The scanner view is destroyed before the base activity tears down.
        zxingview?.run {
            onDestroy()
        }

        super.onDestroy()
    }

}
