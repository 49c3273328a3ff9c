/*
 * Binds the project-search layout to a SearchProjectEvent built on this activity and passes
 * lifecycle calls on to it. onResume goes to the event after the platform's resume, and finish
 * runs at destroy before the platform's teardown.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivitySearchProjectBinding;
import com.android.yunhu.health.doctor.event.SearchProjectEvent;

/**
 * Searching the inspection projects (EXTRA_STRING price area, EXTRA_STRING2 brand, EXTRA_STRING3
 * parent account, EXTRA_BOOLEAN quick check) and adding them to the selection.
 */
public class SearchProjectActivity extends BaseActivity {
    public ActivitySearchProjectBinding searchProjectBinding;
    private SearchProjectEvent searchProjectEvent;

    @Override
    protected void initView() {
        searchProjectBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_project);
        searchProjectEvent = new SearchProjectEvent(this);
        searchProjectBinding.setSearchProjectEvent(searchProjectEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so any work the event does here is repeated each time the screen
        // returns.
        searchProjectEvent.onResume();
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy, so the event finishes while the activity has not yet
        // completed its destruction.
        searchProjectEvent.finish();
        super.onDestroy();
    }
}
