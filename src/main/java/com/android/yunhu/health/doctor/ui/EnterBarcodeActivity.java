package com.android.yunhu.health.doctor.ui;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.EnterBarcodeAdapter;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.databinding.ActivityEnterBarcodeBinding;
import com.android.yunhu.health.doctor.event.EnterBarcodeEvent;
import com.yunhu.health.yhlibrary.widget.zing.MipcaActivityCapture;

/**
 * The bar codes of the order's specimen tubes (YunhuYJ.pipeBeanList), typed or scanned.
 */
public class EnterBarcodeActivity extends BaseActivity {
    public ActivityEnterBarcodeBinding enterBarcodeBinding;
    private EnterBarcodeAdapter adapter;
    private EnterBarcodeEvent event;

    @Override
    protected void initView() {
        enterBarcodeBinding = DataBindingUtil.setContentView(this, R.layout.activity_enter_barcode);
        enterBarcodeBinding.setTitle("录入条码");
        enterBarcodeBinding.setLeftID(R.drawable.icon_left_arrow_black);
        event = new EnterBarcodeEvent(this);
        enterBarcodeBinding.setEnterBarcodeEvent(event);
        adapter = new EnterBarcodeAdapter(this, event, YunhuYJ.getInstance().pipeBeanList);
        enterBarcodeBinding.enterBarcodeListview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A code scanned for a tube comes back through the scanner's result.
        adapter.setZingCode(enterBarcodeBinding.getRoot());
        MipcaActivityCapture.SCAN_RESULT = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The patient list keeps the pick in the Application and closes; the order goes on with it.
        if (requestCode == EnterBarcodeEvent.PICK_PATIENT && YunhuYJ.getInstance().surveyorBean != null) {
            event.clickNext(enterBarcodeBinding.enterBarcodeBtn);
        }
    }
}
