/*
 * Implements the repository contract by handing each call straight to the injected remote data
 * source and returning its Observable unchanged. Threading, error handling and unwrapping of the
 * ApiResponse are therefore left to whoever subscribes. The two data sources are filled in by a
 * Dagger component built inside the constructor, so an instance is usable as soon as construction
 * returns.
 */
package com.android.yunhu.cloud.workstation.module.scancode.model

import com.android.yunhu.cloud.workstation.module.scancode.bean.AddPatientReturnBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientGroupDO
import com.android.yunhu.cloud.workstation.module.scancode.bean.PatientInfoBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.ScanPatientBean
import com.android.yunhu.cloud.workstation.module.scancode.bean.param.ScanPatientDetailPO
import com.android.yunhu.cloud.workstation.module.scancode.injection.component.DaggerScanCodeComponent
import com.android.yunhu.cloud.workstation.module.scancode.injection.module.ScanCodeModule
import com.android.yunhu.cloud.workstation.module.scancode.model.source.local.IScanCodeLocalDataSource
import com.android.yunhu.cloud.workstation.module.scancode.model.source.remote.IScanCodeRemoteDataSource
import com.android.yunhu.health.lib.base.app.mvvm.model.BaseRepository
import com.android.yunhu.health.module.core.network.ApiResponse
import com.android.yunhu.health.user.module.h5.bean.UserChatInfoPo
import com.android.yunhu.health.user.module.h5.bean.UserChatInfoResultBean
import io.reactivex.Observable
import javax.inject.Inject

class ScanCodeRepository : BaseRepository(), IScanCodeRepository{
    /**
     * Set by the inject call in init; reading it before init completes throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var scancodeRemoteDataSource : IScanCodeRemoteDataSource
    @Inject
    lateinit var scancodeLocalDataSource: IScanCodeLocalDataSource

    /**
     * Builds a new component with a new ScanCodeModule each time a repository is constructed, and
     * injects both lateinit fields before any method can run.
     */
    init {
        DaggerScanCodeComponent.builder()
            .scanCodeModule(ScanCodeModule())
            .build()
            .inject(this)
    }

    /**
     * Passes the organisation id through unchanged; the remote call sends it as the org query
     * parameter.
     */
    override fun getGroupList(params: String): Observable<ApiResponse<List<PatientGroupDO>>> {
        return scancodeRemoteDataSource.getGroupList(params)
    }

    override fun addScanPatientCode(
        params: Map<String, String>
    ): Observable<ApiResponse<AddPatientReturnBean>> {
         return scancodeRemoteDataSource.addScanPatientCode(params)
    }

    /**
     * The string is sent as the id query parameter of the remote request.
     */
    override fun requestGetScanPatient(params: String): Observable<ApiResponse<ScanPatientBean>> {
        return scancodeRemoteDataSource.requestGetScanPatient(params)
    }

    override fun getUserByPatientId(params: ScanPatientDetailPO): Observable<ApiResponse<PatientInfoBean>> {
        return  scancodeRemoteDataSource.getUserByPatientId(params)
    }

    override fun getUserChatInfo(params: UserChatInfoPo): Observable<ApiResponse<UserChatInfoResultBean>> {
        return scancodeRemoteDataSource.getUserChatInfo(params)
    }

}
