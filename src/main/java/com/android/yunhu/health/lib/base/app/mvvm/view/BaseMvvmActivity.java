package com.android.yunhu.health.lib.base.app.mvvm.view;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.lib.base.app.BaseActivity;
import com.android.yunhu.health.lib.base.app.mvvm.viewmodel.BaseViewModel;
import com.link.general_statelayout.StateLayoutManager;

/**
 * Base of the MVVM screens. onCreate runs, in order: initInject, getViewModel, initStatusLayout
 * (which sets the status layout over the screen's layout), initView, initViewObservable and
 * loadData. It shows a loading dialog while the ViewModel asks for one, and tells
 * onNetworkChange when the connection comes or goes.
 */
public abstract class BaseMvvmActivity<VM extends BaseViewModel> extends BaseActivity {

    protected VM mViewModel;
    protected StateLayoutManager mStatusLayoutManager;
    private ProgressDialog loadingDialog;

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo info = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            onNetworkChange(info != null && info.isConnected());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initInject();
        mViewModel = getViewModel();
        initStatusLayout();
        setContentView(mStatusLayoutManager.getRootLayout());
        mStatusLayoutManager.showContent();
        if (mViewModel != null) {
            mViewModel.getLoadingEvent().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean show) {
                    showLoading(Boolean.TRUE.equals(show));
                }
            });
        }
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        initView();
        initViewObservable();
        loadData();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(networkReceiver);
        showLoading(false);
        super.onDestroy();
    }

    private void showLoading(boolean show) {
        if (show) {
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
                loadingDialog.setMessage(getString(R.string.libs_loading));
            }
            loadingDialog.show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public StateLayoutManager getMStatusLayoutManager() {
        return mStatusLayoutManager;
    }

    public void setMStatusLayoutManager(StateLayoutManager statusLayoutManager) {
        mStatusLayoutManager = statusLayoutManager;
    }

    /** The screen's layout. */
    public abstract int getMLayoutId();

    public abstract void setMLayoutId(int layoutId);

    /** Fills the screen's injected fields; runs before getViewModel. */
    protected abstract void initInject();

    protected abstract VM getViewModel();

    /** Sets {@link #mStatusLayoutManager} over the screen's layout. */
    protected abstract void initStatusLayout();

    protected abstract void initView();

    protected abstract void initViewObservable();

    protected abstract void loadData();

    protected abstract void onNetworkChange(boolean isNetConnect);
}
