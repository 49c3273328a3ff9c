/*
 * Fills the mini-program screen from its intent extras. After binding the action bar, it loads the
 * QR image and builds a single text block: status, expiry, renewability and fee, then one line for
 * each config item.
 */
package com.android.yunhu.health.doctor.ui.miniprogram;

import android.content.Intent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.bean.ConfigBean;
import com.android.yunhu.health.doctor.event.ActionBarEvent;
import com.android.yunhu.health.doctor.utils.GlideUtil;

import java.util.List;

/**
 * The clinic's mini program, as the home icon and the workbench item hand it on: its QR code
 * (EXTRA_STRING), status (EXTRA_INTEGER), expiry date (EXTRA_STRING2), whether it can be renewed
 * (EXTRA_INTEGER3), the fee text (fee_explain) and the config items (EXTRA_SERIALIZABLE).
 */
public class MiniProgramActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.app_activity_mini_program);
        ViewDataBinding binding = DataBindingUtil.bind(findViewById(R.id.plain_action_bar));
        binding.setVariable(BR.title, "小程序");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
        Intent intent = getIntent();
        // The load goes through GlideUtil, so R.drawable.icon_no_image shows while loading and
        // again if the URL fails to load.
        GlideUtil.loadImage(this, intent.getStringExtra("EXTRA_STRING"), findViewById(R.id.mini_program_qrcode), R.drawable.icon_no_image);
        // Missing int extras default to 0, which gives "未开通" and "不可续费". A missing string extra is
        // appended by StringBuilder as "null".
        StringBuilder text = new StringBuilder()
                .append("状态：").append(intent.getIntExtra("EXTRA_INTEGER", 0) == 1 ? "已开通" : "未开通")
                .append("\n到期日期：").append(intent.getStringExtra("EXTRA_STRING2"))
                .append("\n续费：").append(intent.getIntExtra("EXTRA_INTEGER3", 0) == 1 ? "可续费" : "不可续费")
                .append("\n费用：").append(intent.getStringExtra("fee_explain"));
        // This is an unchecked cast. The list must hold ConfigBean items, or the loop fails with a
        // ClassCastException when it reads them.
        List<ConfigBean> configs = (List<ConfigBean>) intent.getSerializableExtra("EXTRA_SERIALIZABLE");
        // Without a config list the text stops after the fee line.
        if (configs != null) {
            for (ConfigBean config : configs) {
                // Each config adds one line of the form name：value. For example, two items give
                // six lines in all.
                text.append('\n').append(config.name).append("：").append(config.value);
            }
        }
        ((TextView) findViewById(R.id.mini_program_text)).setText(text);
    }
}
