/*
 * Fetches the chat list for one user type through the repository and publishes the result in
 * livePatientMessageVo. Observers must handle null, which means the last request failed. The
 * loading dialog is optional per call, so a silent refresh can reuse the same path.
 */
package com.android.yunhu.health.doctor.module.patientmanage.viewmodel

import androidx.lifecycle.MutableLiveData
import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessagePo
import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessageVo
import com.android.yunhu.health.doctor.module.patientmanage.model.PatientManageRepository
import com.android.yunhu.health.lib.base.app.mvvm.viewmodel.BaseViewModel
import com.android.yunhu.health.module.core.exception.ApiException
import com.android.yunhu.health.module.core.network.RxComposeHelper
import com.android.yunhu.health.module.core.network.SubscribeResponse

/** The patients' latest chat messages; null is posted when the request fails. */
class PatientManageViewModel(val repository: PatientManageRepository) :
    BaseViewModel<PatientManageRepository>(repository) {

    /**
     * Initialised once and never reassigned, so the ?. writes below always reach it.
     */
    val livePatientMessageVo: MutableLiveData<PatientMessageVo>? = MutableLiveData()

    fun requestChatList(im_type: String, isShowDialog: Boolean = true) {
        // With isShowDialog false, the dialog is neither shown here nor hidden in onEnd, so an
        // open dialog from another call is left alone.
        if (isShowDialog) showLoadingDialog()
        repository.getChatList(PatientMessagePo(user_type = im_type))
            .compose(RxComposeHelper().io_Main())
            .subscribe(object : SubscribeResponse<PatientMessageVo>() {
                override fun onSuccess(t: PatientMessageVo) {
                    livePatientMessageVo?.value = t
                }

                override fun onFail(e: ApiException) {
                    // The base failure handling runs before null is posted.
                    super.onFail(e)
                    livePatientMessageVo?.value = null
                }

                override fun onEnd() {
                    if (isShowDialog) hideLoadingDialog()
                }
            })
    }
}
