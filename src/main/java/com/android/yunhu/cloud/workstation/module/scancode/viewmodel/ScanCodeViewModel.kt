/*
 * Drives the scan-code screen: each public method builds request parameters, calls
 * ScanCodeRepository, applies a threading transformer from RxComposeHelper and subscribes with a
 * SubscribeResponse. That subscriber's callbacks post to one MutableLiveData per request. A
 * successful reply posts the parsed body, and a failure posts null, so observers must treat null
 * as the failure signal. Only getScanPatient shows the loading dialog, and its onEnd callback
 * hides it again.
 */
package com.android.yunhu.cloud.workstation.module.scancode.viewmodel

import androidx.lifecycle.MutableLiveData
import com.android.yunhu.cloud.workstation.module.scancode.bean.AddPatientReturnBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientGroupDO
import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientInfoBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.ScanPatientBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.param.ScanPatientDetailPO
import com.android.yunhu.cloud.workstation.module.scancode.bean.param.ScanPatientPO
import com.android.yunhu.cloud.workstation.module.scancode.model.ScanCodeRepository
import com.android.yunhu.health.lib.base.app.mvvm.viewmodel.BaseViewModel
import com.android.yunhu.health.module.core.exception.ApiException
import com.android.yunhu.health.module.core.network.RxComposeHelper
import com.android.yunhu.health.module.core.network.SubscribeResponse
import com.android.yunhu.health.module.core.utils.SafeSpUtil
import com.android.yunhu.health.user.module.h5.bean.UserChatInfoPo
import com.android.yunhu.health.user.module.h5.bean.UserChatInfoResultBean
import com.solvavex.android.arch.lib.utils.ContextUtil
import java.util.LinkedHashMap

/**
 * Keeps the repository as its own property and also passes it to BaseViewModel; every request here
 * goes through respository.
 */
class ScanCodeViewModel(val respository: ScanCodeRepository) :
    BaseViewModel<ScanCodeRepository>(respository) {

    /**
     * Each field holds only the latest reply of its request, so observers see null after a failed
     * request rather than the previous value.
     */
    val liveScanPatient = MutableLiveData<ScanPatientBean>()
    val liveGroupList = MutableLiveData<List<PatientGroupDO>>()
    val liveAddPatient = MutableLiveData<AddPatientReturnBean>()
    val livePatientInfo = MutableLiveData<PatientInfoBean>()
    val liveUserChatInfoResultBean = MutableLiveData<UserChatInfoResultBean>()

    fun getGroupList() {
        // 以登录信息中的 hospital_id 作为机构参数
        val hospital_id:String = SafeSpUtil.getLoginInfo(ContextUtil.get())?.hospital_id ?: ""
        // With no saved login info, or no hospital_id in it, the org parameter is sent as an empty
        // string; the request is not skipped.
        respository.getGroupList(hospital_id)
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<List<PatientGroupDO>>() {
                override fun onEnd() {
                }

                override fun onSuccess(t: List<PatientGroupDO>) {
                    liveGroupList.value = t
                }

                // Calls the base handler before posting null, keeping whatever SubscribeResponse
                // does for failures.
                override fun onFail(e: ApiException) {

                    super.onFail(e)
                    liveGroupList.value = null
                }
            })
    }

/** 获取病人信息*/
fun getScanPatient(patientId: String) {
    // Paired with hideLoadingDialog in the onEnd callback below.
    showLoadingDialog()
    respository.requestGetScanPatient(patientId)
        .compose(RxComposeHelper().io_Med())
        .subscribe(object : SubscribeResponse<ScanPatientBean>() {
            override fun onSuccess(t: ScanPatientBean) {
                liveScanPatient.value = t
            }

            override fun onFail(e: ApiException) {
                super.onFail(e)
                liveScanPatient.value = null
            }

            override fun onEnd() {
                hideLoadingDialog()
            }
        })
}

/**添加病人*/
fun addScanPatientCode(params: ScanPatientPO) {

    // LinkedHashMap keeps insertion order, so the form fields are encoded in the order they are
    // put below; each key repeats the name of the PO property it reads.
    val parameters: MutableMap<String, String> = LinkedHashMap()
    parameters.put("name", params.name)
    parameters.put("sex", params.sex)
    parameters.put("phonenum", params.phonenum)
    parameters.put("org", params.org)
    parameters.put("patientid", params.patientid)
    parameters.put("birthday", params.birthday)
    parameters.put("age", params.age)
    parameters.put("grouplist", params.grouplist)

    respository.addScanPatientCode(parameters).compose(RxComposeHelper().io_Med())
        .subscribe(object : SubscribeResponse<AddPatientReturnBean>() {
            override fun onSuccess(t: AddPatientReturnBean) {
                liveAddPatient.value = t
            }

            override fun onFail(e: ApiException) {
                super.onFail(e)
                liveAddPatient.value = null
            }

            override fun onEnd() {
                hideLoadingDialog()
            }
        })
}



/**
 * 扫码获取病人的信息
 */
fun getUserByPatientId(patientId: String) {
    // Wraps the id in ScanPatientDetailPO, which is sent as the request body. Unlike the methods
    // above, failure is handled in onError, which posts null after the base handling.
    respository.getUserByPatientId(ScanPatientDetailPO(patientId))
        .compose(RxComposeHelper().io_Main())
        .subscribe(object : SubscribeResponse<PatientInfoBean>() {
            override fun onSuccess(t: PatientInfoBean) {
                livePatientInfo.value = t
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                livePatientInfo.value = null
            }

            override fun onEnd() {
            }
        })
}

/**
 * 根据user_id获取相关信息，openid
 */
fun getUserChatInfo(userid: String) {
    // Builds a request for a single account holding only the user_id. The reply is posted whole,
    // so observers must find that user's openid inside the result bean.
    val po = UserChatInfoPo(arrayListOf(UserChatInfoPo.Account(user_id = userid)))
    respository.getUserChatInfo(po)
        .compose(RxComposeHelper().io_Main())
        .subscribe(object : SubscribeResponse<UserChatInfoResultBean>() {
            override fun onSuccess(t: UserChatInfoResultBean) {
                liveUserChatInfoResultBean.value = t
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                liveUserChatInfoResultBean.value = null
            }

            override fun onEnd() {
            }
        })
}
}
