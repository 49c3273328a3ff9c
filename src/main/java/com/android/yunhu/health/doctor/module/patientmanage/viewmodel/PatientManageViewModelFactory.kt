/*
 * Lets ViewModelProvider build a PatientManageViewModel around the given repository, which a
 * no-argument factory could not supply. Any unsupported class throws.
 */
package com.android.yunhu.health.doctor.module.patientmanage.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.yunhu.health.doctor.module.patientmanage.model.PatientManageRepository

@Suppress("UNCHECKED_CAST")
class PatientManageViewModelFactory(val repository: PatientManageRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(PatientManageViewModel::class.java)) {
            return PatientManageViewModel(repository) as T
        }
        throw RuntimeException("unknown mViewModel class:${modelClass.name}")
    }
}
