package com.android.yunhu.health.doctor.event;

import android.content.Intent;
import android.os.Message;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.databinding.ActivityEnterBarcodeBinding;
import com.android.yunhu.health.doctor.gesture.activity.FeePreviewActivity;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.ui.EnterBarcodeActivity;
import com.android.yunhu.health.doctor.ui.PatientManageActivity2;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;
import com.yunhu.health.yhlibrary.ui.LibActivity;

/**
 * Handler of the barcode entry screen (activity_enter_barcode): shows and hides the optional
 * fields; next asks orderConfirm for the preview figures (preview 1) and opens the fee preview.
 * With no patient yet, next first opens the patient list, whose pick (kept in the Application)
 * lets the order go on (EnterBarcodeActivity.onActivityResult).
 * No server call takes the codes, logistics company or address, so those clicks do nothing.
 */
public class EnterBarcodeEvent extends ActionBarEvent {
    public static final int PICK_PATIENT = 1;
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
        if (application.surveyorBean == null) {
            activity.startActivityForResult(new Intent(activity, PatientManageActivity2.class).putExtra("EXTRA_STRING", "EnterBarcodeEvent"), PICK_PATIENT);
            return;
        }
        application.preview = 1;
        APIManagerUtils.getInstance().orderConfirm(new BaseHandler.MyHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 0) {
                    goActivty(FeePreviewActivity.class, (String) msg.obj);
                } else {
                    SnackbarUtil.showShorCenter(view, (String) msg.obj);
                }
            }
        });
    }
}
