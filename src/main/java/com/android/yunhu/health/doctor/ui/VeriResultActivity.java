package com.android.yunhu.health.doctor.ui;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * The result of a patient's payment (PatientPayActivity once the order is paid): paid, the amount
 * ("price") and the way it was paid ("payType", named as PatientPayActivity names it).
 */
public class VeriResultActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_veri_result);
        ViewDataBinding binding = DataBindingUtil.bind(findViewById(R.id.plain_action_bar));
        binding.setVariable(BR.title, "支付结果");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
        ((TextView) findViewById(R.id.veri_result_price)).setText("¥" + getIntent().getStringExtra("price"));
        int payType = getIntent().getIntExtra("payType", 0);
        String way = payType == 12 ? "支付宝" : payType == 13 ? "微信" : "云呼付";
        ((TextView) findViewById(R.id.veri_result_pay_type)).setText("支付方式：" + way);
    }
}
