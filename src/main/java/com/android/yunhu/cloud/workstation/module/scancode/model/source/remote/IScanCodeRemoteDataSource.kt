/*
 * Describes the scan-code HTTP endpoints for Retrofit, which turns each annotated method into a
 * request whose reply is parsed into ApiResponse and delivered through an RxJava Observable. Query
 * and field parameters are encoded into the URL or the form body. The PO objects are serialized as
 * request bodies by the converter set on the Retrofit instance.
 */
package com.android.yunhu.cloud.workstation.module.scancode.model.source.remote

import com.android.yunhu.cloud.workstation.module.scancode.bean.AddPatientReturnBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientGroupDO
import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientInfoBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.ScanPatientBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.param.ScanPatientDetailPO
import com.android.yunhu.health.module.core.network.ApiResponse
import com.android.yunhu.health.user.module.h5.bean.UserChatInfoPo
import com.android.yunhu.health.user.module.h5.bean.UserChatInfoResultBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The Domain-Name headers add a header with the value php or java to those requests. A path with a
 * leading slash replaces the base URL's path, while the chat-info path has no leading slash and is
 * resolved relative to the base URL.
 */
interface IScanCodeRemoteDataSource {

    /**
     * 获取分组信息列表
     */
    @GET("/api/v1/group/getgrouplist")
    fun getGroupList(
        @Query("org") params: String
    ): Observable<ApiResponse<List<PatientGroupDO>>>


    //通过扫码添加病人
    @FormUrlEncoded
    @POST("/quickconsultation/addpatient")
    fun addScanPatientCode(
        @FieldMap params: Map<String, String>
    ): Observable<ApiResponse<AddPatientReturnBean>>


    /**
     * 通过病人id请求扫码病人
     */
    @GET("/emr/find_user_emr")
    @Headers("Domain-Name:php")
    fun requestGetScanPatient(
        @Query("id") userId: String
    ): Observable<ApiResponse<ScanPatientBean>>

    /**
     *  扫码获取病人的信息
     */
    @POST("/mjkb/patient/v1/query_detail")
    @Headers("Domain-Name:java")
    fun getUserByPatientId(
        @Body params: ScanPatientDetailPO
    ): Observable<ApiResponse<PatientInfoBean>>

    /**
     * 用userId得到聊天的openid
     */
    @POST("im/v1/single_chat_user_info")
    @Headers("Domain-Name:java")
    fun getUserChatInfo(
        @Body params: UserChatInfoPo
    ): Observable<ApiResponse<UserChatInfoResultBean>>

}
