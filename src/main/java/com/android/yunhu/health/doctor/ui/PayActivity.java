/*
 * Sets up the payment screen's binding with a title, the left arrow and a PayEvent. It keeps that
 * event in a field and passes each onResume on to it after the platform's own resume work.
 */
package com.android.yunhu.health.doctor.ui;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityPayBinding;
import com.android.yunhu.health.doctor.event.PayEvent;

/**
 * Paying an order (EXTRA_STRING: "order,price,after discount,subsidy,voucher,total[,logistics]").
 */
public class PayActivity extends BaseActivity {
    public ActivityPayBinding payBinding;
    private PayEvent payEvent;

    @Override
    protected void initView() {
        payBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        payBinding.setTitle("支付");
        payBinding.setLeftID(R.drawable.icon_left_arrow_black);
        payEvent = new PayEvent(this);
        payBinding.setPayEvent(payEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first one, and always after
        // super.onResume has finished.
        payEvent.onResume();
    }
}
