/*
 * Shows the shared plain-text layout with an action bar titled for redemption confirmation. The
 * coupon bean passed in the intent is written into one text view, one detail per line.
 */
package com.android.yunhu.health.doctor.ui;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.bean.VerificationDetailBean;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * Confirming the redemption of a user's coupon (EXTRA_STRING uid, EXTRA_STRING2 coupon id,
 * EXTRA_SERIALIZABLE the VerificationDetailBean the server gave): shows the coupon's details.
 */
public class VeriInfoConfirmActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.app_activity_plain_text);
        ViewDataBinding binding = DataBindingUtil.bind(findViewById(R.id.plain_action_bar));
        binding.setVariable(BR.title, "核销确认");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
        // Only the serializable extra is read here. The caller must supply it, or coupon is null
        // and the next statement fails. For example, a bean with price 50 shows its title, then
        // "¥50", the coupon number, the user name and mobile separated by two spaces, and the end
        // date.
        VerificationDetailBean coupon = (VerificationDetailBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        ((TextView) findViewById(R.id.plain_text)).setText(coupon.title + "\n¥" + coupon.price
                + "\n券号：" + coupon.coupon_id + "\n用户：" + coupon.user_name + "  " + coupon.mobile
                + "\n有效期至：" + coupon.end_date);
    }
}
