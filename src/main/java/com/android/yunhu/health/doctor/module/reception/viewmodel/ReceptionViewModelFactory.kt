/*
 * Lets ViewModelProvider build the reception module's SearchViewModel around the given
 * ReceptionRepository. Any other requested class throws.
 */
package com.android.yunhu.health.doctor.module.reception.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.yunhu.health.doctor.module.reception.model.ReceptionRepository
import com.android.yunhu.health.doctor.module.viewmodel.SearchViewModel

@Suppress("UNCHECKED_CAST")
class ReceptionViewModelFactory(val repository: ReceptionRepository) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // SearchViewModel lives in the shared viewmodel package, but its constructor takes a
        // ReceptionRepository, so this factory supplies it.
        if (modelClass.isAssignableFrom(SearchViewModel::class.java)) {
            return SearchViewModel(repository) as T
        }
        throw RuntimeException("unknown mViewModel class:${modelClass.name}")
    }
}
