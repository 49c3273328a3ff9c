/*
 * Shows the second patient-management screen, reachable through the router path on the class. The
 * activity only inflates a data-bound layout and hands work to a PatientManageEvent2 object stored
 * in that binding. It forwards its resume and activity-result callbacks to that object, so the
 * event object carries the screen's behaviour.
 */
package com.android.yunhu.health.doctor.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.databinding.ActivityPatientManagement2Binding;
import com.android.yunhu.health.doctor.event.PatientManageEvent2;
import com.android.yunhu.health.module.core.constant.RouterConstant;
import com.yunhu.health.yhlibrary.utils.ScreenUtil;

@Route(path = RouterConstant.Page_PatientManage2)
public class PatientManageActivity2 extends BaseActivity {

    public ActivityPatientManagement2Binding mPatientManagementBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding both inflates the layout and installs it as the content view; every later
        // call reads views and the event object through this field.
        mPatientManagementBinding = DataBindingUtil.setContentView(this, R.layout.activity_patient_management2);
        ScreenUtil.setStatusView(this, mPatientManagementBinding.actionBar.actionBar);
        // The event object is stored in the binding here and fetched back through the getter in
        // onResume and onActivityResult, so it must be set before either callback runs.
        mPatientManagementBinding.setPatientManageEvent(new PatientManageEvent2(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPatientManagementBinding.getPatientManageEvent().onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPatientManagementBinding.getPatientManageEvent().onActivityResult(requestCode, resultCode, data);
    }
}
