/*
 * Provides the patient chat list by forwarding each query to the Retrofit remote data source and
 * returning its Observable unchanged. The data sources are not passed in. The initializer fills
 * them by building a fresh Dagger component.
 */
package com.android.yunhu.health.doctor.module.patientmanage.model

import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessagePo
import com.android.yunhu.health.doctor.module.patientmanage.bean.PatientMessageVo
import com.android.yunhu.health.doctor.module.patientmanage.injection.component.DaggerPatientManageComponent
import com.android.yunhu.health.doctor.module.patientmanage.injection.module.PatientManageModule
import com.android.yunhu.health.doctor.module.patientmanage.model.source.local.IPatientManageLocalDataSource
import com.android.yunhu.health.doctor.module.patientmanage.model.source.remote.IPatientManageRemoteDataSource
import com.android.yunhu.health.lib.base.app.mvvm.model.BaseRepository
import com.android.yunhu.health.module.core.network.ApiResponse
import io.reactivex.Observable
import javax.inject.Inject

class PatientManageRepository : BaseRepository(), IPatientManageRepository {

    @Inject
    lateinit var mLocalDataSource: IPatientManageLocalDataSource
    @Inject
    lateinit var mRemoteDataSource: IPatientManageRemoteDataSource

    /**
     * Injection must run during construction, before any getChatList call reads the lateinit
     * fields; reading them earlier throws UninitializedPropertyAccessException.
     */
    init {
        DaggerPatientManageComponent.builder()
                .patientManageModule(PatientManageModule())
                .build()
                .inject(this)
    }


    /**
     * The HTTP request is sent only when the returned Observable is subscribed.
     */
    override fun getChatList(patientMessagePo: PatientMessagePo): Observable<ApiResponse<PatientMessageVo>> {
        return mRemoteDataSource.getChatList(patientMessagePo)
    }
}
