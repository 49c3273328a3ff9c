/*
 * Retrofit API for the chat list. getChatList posts the query object as the request body and emits
 * the wrapped response.
 */
package com.android.yunhu.health.doctor.module.patientmanage.model.source.remote

import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessagePo
import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessageVo
import com.android.yunhu.health.module.core.network.ApiResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface IPatientManageRemoteDataSource{

    /**
     * A path that starts with a slash replaces any path segment of the client's base URL.
     */
    @Headers("Domain-Name:java")
    @POST("/im/v1/last_chat_msg_list")
    fun getChatList(@Body patientMessagePo: PatientMessagePo):Observable<ApiResponse<PatientMessageVo>>
}
