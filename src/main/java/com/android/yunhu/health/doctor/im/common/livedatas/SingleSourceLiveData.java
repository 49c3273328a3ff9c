package com.android.yunhu.health.doctor.im.common.livedatas;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * LiveData that follows one source at a time: setting a new source drops the old one.
 */
public class SingleSourceLiveData<T> extends MediatorLiveData<T> {
    private LiveData<T> source;

    public void setSource(LiveData<T> newSource) {
        if (source == newSource) {
            return;
        }
        if (source != null) {
            removeSource(source);
        }
        source = newSource;
        if (newSource != null) {
            addSource(newSource, this::setValue);
        }
    }
}
