/*
 * A base activity that casts the application object to YunhuYJ on create and routes AppCompat
 * delegation through SkinAppCompatDelegateImpl. It drops any work still pending on its shared
 * handler when the activity is destroyed. It also turns a Resource's status into calls on an
 * OnResourceParseCallback. Subclasses post delayed work to the handler and pass loaded resources
 * to parseResource.
 */
package com.android.yunhu.health.doctor.base;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;

import com.android.yunhu.health.doctor.im.common.enums.Status;
import com.android.yunhu.health.doctor.im.common.interfaceOrImplement.OnResourceParseCallback;
import com.android.yunhu.health.doctor.im.common.net.Resource;
import com.android.yunhu.health.lib.utils.toast.ToastUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;

public class BaseActivity extends LibActivity {

    protected YunhuYJ application;
    protected Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate runs, so the flag is already true during the parent's
        // onCreate.
        isDark = true;
        super.onCreate(savedInstanceState);
        application = (YunhuYJ) getApplication();
        Log.d("ActivityClass", getClass().toString());

    }

    @Override
    public AppCompatDelegate getDelegate() {
        return SkinAppCompatDelegateImpl.get(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, so nothing a
        // subclass posted runs after the activity is gone.
        handler.removeCallbacksAndMessages(null);

    }

    /**
     * A null resource is ignored. LOADING passes its data without calling hideLoading. ERROR shows
     * a toast unless hideErrorMsg is set, then gives onError the error code and message.
     */
    public <T> void parseResource(Resource<T> resource, OnResourceParseCallback<T> callback) {
        if (resource == null) {
            return;
        }
        if (resource.status == Status.SUCCESS) {
            callback.hideLoading();
            callback.onSuccess(resource.data);
        } else if (resource.status == Status.ERROR) {
            callback.hideLoading();
            if (!callback.hideErrorMsg) {
                ToastUtil.showShort(resource.getMessage());
            }
            callback.onError(resource.errorCode, resource.getMessage());
        } else if (resource.status == Status.LOADING) {
            callback.onLoading(resource.data);
        }
    }


}
