package com.android.yunhu.health.lib.base.app.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.android.yunhu.health.lib.base.app.mvvm.livedata.SingleLiveEvent;
import com.android.yunhu.health.lib.base.app.mvvm.model.BaseRepository;

/**
 * Base ViewModel over a repository. Asks its screen to show or hide the loading dialog through
 * {@link #getLoadingEvent()}, which BaseMvvmActivity observes.
 */
public class BaseViewModel<R extends BaseRepository> extends ViewModel {

    protected R mRepository;

    private final SingleLiveEvent<Boolean> loadingEvent = new SingleLiveEvent<>();

    public BaseViewModel(R repository) {
        mRepository = repository;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        return loadingEvent;
    }

    public void showLoadingDialog() {
        loadingEvent.setValue(true);
    }

    public void hideLoadingDialog() {
        loadingEvent.setValue(false);
    }
}
