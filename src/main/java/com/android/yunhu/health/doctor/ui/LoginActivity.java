package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityLoginBinding;
import com.android.yunhu.health.doctor.event.LoginEvent;

/**
 * Login screen. initView is the BaseActivity hook that sets the layout.
 */
public class LoginActivity extends BaseActivity {

    public ActivityLoginBinding loginBinding;
    public LoginEvent event;

    /**
     * 初始化
     */
    @Override
    protected void initView() {
        super.initView();
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The event is kept in a public field as the same instance bound to the layout.
        event = new LoginEvent(this);
        loginBinding.setLoginEvent(event);

    }
}
