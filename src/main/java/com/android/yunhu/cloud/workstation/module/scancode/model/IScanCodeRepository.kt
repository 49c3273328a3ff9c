/*
 * Declares the scan-code module's data operations, each returning an RxJava Observable that wraps
 * the server reply in ApiResponse. ScanCodeRepository implements it by forwarding each call to the
 * remote data source, and ScanCodeViewModel subscribes to the results and posts them to LiveData.
 */
package com.android.yunhu.cloud.workstation.module.scancode.model

import com.android.yunhu.cloud.workstation.module.scancode.bean.AddPatientReturnBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientGroupDO
import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientInfoBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.ScanPatientBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.param.ScanPatientDetailPO
import com.android.yunhu.health.module.core.network.ApiResponse
import com.android.yunhu.health.user.module.h5.bean.UserChatInfoPo
import com.android.yunhu.health.user.module.h5.bean.UserChatInfoResultBean
import io.reactivex.Observable

/**
 * The map given to addScanPatientCode becomes form field names and values on the remote call, and
 * the view model fills it with a fixed set of keys.
 */
interface IScanCodeRepository {

    /**
     * 获取分组信息列表
     */
    fun getGroupList(params: String): Observable<ApiResponse<List<PatientGroupDO>>>
    /**
     * 添加扫码病人
     */
    fun addScanPatientCode(
        params: Map<String, String>
    ): Observable<ApiResponse<AddPatientReturnBean>>


    /**
     * 请求扫码病人信息
     */
    fun requestGetScanPatient(params:String): Observable<ApiResponse<ScanPatientBean>>

    /**
     * 扫码获取病人的信息
     */
    fun getUserByPatientId(params: ScanPatientDetailPO): Observable<ApiResponse<PatientInfoBean>>

    /**
     * 用userId得到聊天的openid
     */
    fun getUserChatInfo(params: UserChatInfoPo): Observable<ApiResponse<UserChatInfoResultBean>>
}
