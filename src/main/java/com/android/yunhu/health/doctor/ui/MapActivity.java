/*
 * Shows one nearby clinic as plain text. The clinic bean passed in the intent is read, and its
 * name and address go on two lines into the plain-text layout, under an action bar that is bound
 * separately.
 */
package com.android.yunhu.health.doctor.ui;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.bean.NearbyClinicBean;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * A clinic on the map (EXTRA_SERIALIZABLE: the NearbyClinicBean). The map itself is not here: the
 * screen shows the clinic's name and address.
 */
public class MapActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.app_activity_plain_text);
        // Looks up the action bar inside the layout set on the line before, so the order of these
        // two lines matters.
        ViewDataBinding binding = DataBindingUtil.bind(findViewById(R.id.plain_action_bar));
        binding.setVariable(BR.title, "地图");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
        // The caller must put a NearbyClinicBean under EXTRA_SERIALIZABLE because the next line
        // reads its fields directly. For name A and address B, the text reads A and then, on a new
        // line, 地址：B.
        NearbyClinicBean clinic = (NearbyClinicBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        ((TextView) findViewById(R.id.plain_text)).setText(clinic.name + "\n地址：" + clinic.addres);
    }
}
