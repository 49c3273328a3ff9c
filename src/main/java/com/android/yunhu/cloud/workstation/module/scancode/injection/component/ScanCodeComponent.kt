/*
 * Dagger component that scopes ScanCodeModule's singletons and injects them into an existing
 * repository or activity.
 */
package com.android.yunhu.cloud.workstation.module.scancode.injection.component

import com.android.yunhu.cloud.workstation.module.scancode.injection.module.ScanCodeModule
import com.android.yunhu.cloud.workstation.module.scancode.model.ScanCodeRepository
import com.android.yunhu.cloud.workstation.module.scancode.view.ScanCodeActivity

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ScanCodeModule::class])
interface ScanCodeComponent {

    /**
     * Fills the injected fields of a repository that was built elsewhere, such as this module's
     * no-argument instance.
     */
    fun inject(repository: ScanCodeRepository)

    fun injectActivity(activity: ScanCodeActivity)

}
