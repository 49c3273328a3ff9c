package com.android.yunhu.health.doctor.event;

import com.android.yunhu.health.doctor.base.BaseEvent;
import com.android.yunhu.health.doctor.base.BaseFragment;

/**
 * Handler of the home page's pink skin (fragment_one_pink). The skin has no banner or timer of
 * its own, so following the page's life it has nothing to start or stop.
 */
public class FragmentOnePinkEvent extends BaseEvent {

    public FragmentOnePinkEvent(BaseFragment fragment) {
        super(fragment);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void startRun() {
    }

    public void stopRun() {
    }

    public void onDestroy() {
    }
}
