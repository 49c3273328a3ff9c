/*
 * Supplies the scan-code object graph: a Retrofit-generated remote source, a local source, a
 * repository, and a view-model factory that wraps that repository. Each provider is
 * singleton-scoped, so one component instance hands out one shared copy of each.
 */
package com.android.yunhu.cloud.workstation.module.scancode.injection.module

import com.android.yunhu.cloud.workstation.module.scancode.model.ScanCodeRepository
import com.android.yunhu.cloud.workstation.module.scancode.model.source.local.IScanCodeLocalDataSource
import com.android.yunhu.cloud.workstation.module.scancode.model.source.local.ScanCodeLocalDataSource
import com.android.yunhu.cloud.workstation.module.scancode.model.source.remote.IScanCodeRemoteDataSource
import com.android.yunhu.cloud.workstation.module.scancode.viewmodel.ScanCodeViewModelFactory
import com.android.yunhu.health.module.core.network.RetrofitClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ScanCodeModule {

    @Singleton
    @Provides
    fun provideScanCodeRemoteDataSource(): IScanCodeRemoteDataSource {
        // The shared Retrofit client generates this implementation from the interface, so no
        // hand-written class is involved.
        return RetrofitClient.getInstance().create(
            IScanCodeRemoteDataSource::class.java)
    }

    @Singleton
    @Provides
    fun provideScanCodeLocalDataSource(): IScanCodeLocalDataSource {
        return ScanCodeLocalDataSource()
    }

    @Singleton
    @Provides
    fun provideScanCodeRepository(): ScanCodeRepository {
        // Built without arguments, so none of its dependencies are passed in here;
        // ScanCodeComponent.inject can fill its injected fields.
        return ScanCodeRepository()
    }

    @Singleton
    @Provides
    fun provideScanCodeViewModelFactory(repository: ScanCodeRepository): ScanCodeViewModelFactory {
        return ScanCodeViewModelFactory(repository)
    }

}
