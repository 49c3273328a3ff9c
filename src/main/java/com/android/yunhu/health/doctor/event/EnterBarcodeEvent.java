package com.android.yunhu.health.doctor.event;

import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.databinding.ActivityEnterBarcodeBinding;
import com.android.yunhu.health.doctor.ui.EnterBarcodeActivity;
import com.yunhu.health.yhlibrary.ui.LibActivity;

/**
 * Handler of the barcode entry screen (activity_enter_barcode): shows and hides the optional
 * fields. No code starts that screen and no server call takes the codes, logistics company or
 * address, so those clicks do nothing.
 */
public class EnterBarcodeEvent extends ActionBarEvent {
    public EnterBarcodeActivity enterBarcodeActivity;

    public EnterBarcodeEvent(LibActivity activity) {
        super(activity);
        enterBarcodeActivity = (EnterBarcodeActivity) activity;
    }

    public void optionalClick(View view) {
        ActivityEnterBarcodeBinding binding = enterBarcodeActivity.enterBarcodeBinding;
        boolean open = binding.llOptional.getVisibility() != View.VISIBLE;
        binding.llOptional.setVisibility(open ? View.VISIBLE : View.GONE);
        binding.nearbyClinicDetailsDescIv.setImageResource(open ? R.drawable.icon_arrow_up : R.drawable.icon_arrow_down);
    }

    public void clickAddress(View view) {
    }

    public void clickCompany(View view) {
    }

    public void clickNext(View view) {
    }
}
