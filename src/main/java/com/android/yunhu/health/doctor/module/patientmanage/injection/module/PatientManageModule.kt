/*
 * Supplies the patient-management dependencies to Dagger: the Retrofit-generated remote API, an
 * empty local data source, the repository, and a view-model factory that wraps that repository.
 * Every provider is @Singleton, so within one component instance each object is created only once.
 */
package com.android.yunhu.health.doctor.module.patientmanage.injection.module

import com.android.yunhu.health.doctor.module.patientmanage.model.PatientManageRepository
import com.android.yunhu.health.doctor.module.patientmanage.model.source.local.IPatientManageLocalDataSource
import com.android.yunhu.health.doctor.module.patientmanage.model.source.local.PatientManageLocalDataSource
import com.android.yunhu.health.doctor.module.patientmanage.model.source.remote.IPatientManageRemoteDataSource
import com.android.yunhu.health.doctor.module.patientmanage.viewmodel.PatientManageViewModelFactory
import com.android.yunhu.health.module.core.network.RetrofitClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PatientManageModule{

    @Singleton
    @Provides
    fun providePatientManageRemoteDataSource() : IPatientManageRemoteDataSource{
        // Retrofit generates the implementation from the annotated interface, using the shared
        // client returned by RetrofitClient.getInstance().
        return RetrofitClient.getInstance().create(IPatientManageRemoteDataSource::class.java)
    }

    @Singleton
    @Provides
    fun providePatientManageLocalDataSource() : IPatientManageLocalDataSource {
        return PatientManageLocalDataSource()
    }

    @Singleton
    @Provides
    fun providePatientManageRepository() : PatientManageRepository {
        // The repository's initializer builds its own component, so creating the repository here
        // also creates a second component that injects its data sources.
        return PatientManageRepository()
    }

    @Singleton
    @Provides
    fun providePatientManageViewModelFactory(repository: PatientManageRepository) : PatientManageViewModelFactory{
        return PatientManageViewModelFactory(repository)
    }
}
