package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * The doctor's own QR code, which patients scan to add the doctor (route /zxing/my). Shown
 * plainly: its title and the way back.
 */
@Route(path = "/zxing/my")
public class MyZingActivity extends BaseActivity {

    @Override
    protected void initView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_my_zing);
        binding.setVariable(BR.title, "我的二维码");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
    }
}
