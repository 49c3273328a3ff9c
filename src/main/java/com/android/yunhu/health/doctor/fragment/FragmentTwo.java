/*
 * Builds the workbench tab on the fragment_two layout and binds a FragmentTwoEvent into it for all
 * its handling. initView creates the binding and the event, so it must run before the lifecycle
 * callbacks below call the event.
 */
package com.android.yunhu.health.doctor.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseFragment;
import com.android.yunhu.health.doctor.databinding.FragmentTwoBinding;
import com.android.yunhu.health.doctor.event.FragmentTwoEvent;

/**
 * The workbench tab.
 */
public class FragmentTwo extends BaseFragment {
    public FragmentTwoBinding fragmentTwoBinding;
    private FragmentTwoEvent fragmentTwoEvent;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        layoutID = R.layout.fragment_two;
        super.initView(inflater, container);
        fragmentTwoBinding = DataBindingUtil.bind(rootView);
        fragmentTwoEvent = new FragmentTwoEvent(this);
        fragmentTwoBinding.setFragmentTwoEvent(fragmentTwoEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentTwoEvent.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A tab switched back by show and hide gets no onResume, so the event refreshes here too,
        // only on becoming visible.
        if (!hidden) {
            fragmentTwoEvent.onResume();
        }
    }
}
