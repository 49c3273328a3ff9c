/*
 * Declares a singleton-scoped Dagger component built from PatientManageModule. It fills the
 * @Inject fields of the patient center activity and of the repository, and each caller builds its
 * own component instance.
 */
package com.android.yunhu.health.doctor.module.patientmanage.injection.component

import com.android.yunhu.health.doctor.module.patientmanage.injection.module.PatientManageModule
import com.android.yunhu.health.doctor.module.patientmanage.model.PatientManageRepository
import com.android.yunhu.health.doctor.module.patientmanage.view.PatientCenterActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [PatientManageModule::class])
interface PatientManageComponent{

    fun injectActivity(activity: PatientCenterActivity)

    fun inject(repository: PatientManageRepository)
}
