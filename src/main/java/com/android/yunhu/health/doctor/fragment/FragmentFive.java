/*
 * Builds the "my" tab on the fragment_four layout and passes all its work to a FragmentFourEvent
 * bound into that layout. initView must run first, since it creates the binding and the event that
 * onResume, onHiddenChanged and onActivityResult later call. Both ways the tab comes into view
 * refresh it through the event's onResume.
 */
package com.android.yunhu.health.doctor.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseFragment;
import com.android.yunhu.health.doctor.databinding.FragmentFourBinding;
import com.android.yunhu.health.doctor.event.FragmentFourEvent;

/**
 * The "my" tab: the account, its clinic and services.
 */
public class FragmentFive extends BaseFragment {
    public FragmentFourBinding fragmentFourBinding;
    private FragmentFourEvent fragmentFourEvent;

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        layoutID = R.layout.fragment_four;
        // The layout id is set before the base initView, which supplies the rootView that the
        // binding below reads.
        super.initView(inflater, container);
        fragmentFourBinding = DataBindingUtil.bind(rootView);
        fragmentFourEvent = new FragmentFourEvent(this);
        fragmentFourBinding.setFragmentFourEvent(fragmentFourEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentFourEvent.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again by hide and show gets no onResume, so the refresh is repeated
        // here, but only when it becomes visible.
        if (!hidden) {
            fragmentFourEvent.onResume();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens opened from this tab go on to the event.
        fragmentFourEvent.onActivityResult(requestCode, resultCode, data);
    }
}
