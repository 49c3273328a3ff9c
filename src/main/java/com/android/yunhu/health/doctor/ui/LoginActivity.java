/*
 * Login screen reached through the router path RouterConstant.Page_Login. After BaseActivity's
 * initView runs, it inflates the data-bound login layout and binds a new LoginEvent into it, and
 * both are kept in public fields.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityLoginBinding;
import com.android.yunhu.health.doctor.event.LoginEvent;
import com.android.yunhu.health.module.core.constant.RouterConstant;

@Route(path = RouterConstant.Page_Login)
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
        event = new LoginEvent(this);
        loginBinding.setLoginEvent(event);

    }
}
