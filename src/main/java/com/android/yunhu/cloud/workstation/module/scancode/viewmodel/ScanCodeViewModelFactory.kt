/*
 * Builds ScanCodeViewModel with the repository given at construction, since the default factory
 * can only call no-argument constructors.
 */
package com.android.yunhu.cloud.workstation.module.scancode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.yunhu.cloud.workstation.module.scancode.model.ScanCodeRepository

@Suppress("UNCHECKED_CAST")
class ScanCodeViewModelFactory (val repository: ScanCodeRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws a RuntimeException naming it.
        if (modelClass.isAssignableFrom(ScanCodeViewModel::class.java)) {
            return ScanCodeViewModel(repository) as T
        }
        throw  RuntimeException("unknown mViewModel class:${modelClass.name}")
    }
}
