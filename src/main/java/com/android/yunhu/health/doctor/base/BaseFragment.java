package com.android.yunhu.health.doctor.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the tab pages: a subclass sets layoutID in initView before calling super, which
 * inflates it into rootView.
 */
public class BaseFragment extends Fragment {
    public int layoutID;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initView(inflater, container);
        return rootView;
    }

    public void initView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(layoutID, container, false);
    }
}
