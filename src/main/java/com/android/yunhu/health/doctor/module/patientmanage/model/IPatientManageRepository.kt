/*
 * Defines the repository contract for the patient module: one query object goes in, and an RxJava
 * stream of the wrapped chat-list response comes out.
 */
package com.android.yunhu.health.doctor.module.patientmanage.model

import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessagePo
import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessageVo
import com.android.yunhu.health.module.core.network.ApiResponse
import io.reactivex.Observable

interface IPatientManageRepository {

    fun getChatList(patientMessagePo: PatientMessagePo): Observable<ApiResponse<PatientMessageVo>>
}
