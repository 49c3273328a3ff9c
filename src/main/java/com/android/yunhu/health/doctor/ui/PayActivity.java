package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityPayBinding;
import com.android.yunhu.health.doctor.event.PayEvent;

/**
 * Paying an inspection order (EXTRA_STRING: "order,price,after discount,subsidy,voucher,total").
 */
public class PayActivity extends BaseActivity {

    @Override
    protected void initView() {
        ActivityPayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        binding.setTitle("支付");
        binding.setLeftID(R.drawable.icon_left_arrow_black);
        binding.setPayEvent(new PayEvent(this));
    }
}
