package com.android.yunhu.health.doctor.ui;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.BR;
import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.base.YunhuYJ;
import com.android.yunhu.health.doctor.bean.PatientListBean;
import com.android.yunhu.health.doctor.bean.SurveyorBean;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

/**
 * Quick charging of a patient: the patient card hands its patient over (EXTRA_SERIALIZABLE), a
 * web page its own ("surveyorBean", the JS bridge), otherwise the patient is picked from the
 * patient list (fromType fastCharging); the chosen one becomes YunhuYJ.surveyorBean and the
 * amount is set on SetTheAmountActivity.
 */
public class FastChargingActivity extends BaseActivity {
    private static final int PICK_PATIENT = 1;

    @Override
    protected void initView() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fast_charging);
        binding.setVariable(BR.title, "快速收费");
        binding.setVariable(BR.leftID, R.drawable.icon_left_arrow_black);
        binding.setVariable(BR.actionBarEvent, new ActionBarEvent(this));
        SurveyorBean handed = (SurveyorBean) getIntent().getSerializableExtra("surveyorBean");
        if (handed != null) {
            charge(handed);
            return;
        }
        PatientListBean patient = (PatientListBean) getIntent().getSerializableExtra("EXTRA_SERIALIZABLE");
        if (patient == null) {
            startActivityForResult(new Intent(this, PatientManageActivity2.class).putExtra("EXTRA_STRING", "fastCharging"), PICK_PATIENT);
            return;
        }
        // The same fields and sex labels as a patient picked from the list.
        SurveyorBean surveyorBean = new SurveyorBean();
        surveyorBean.sex = "2".equals(patient.Sex) ? "男" : "3".equals(patient.Sex) ? "女" : null;
        surveyorBean.name = patient.Name;
        surveyorBean.age = patient.Age;
        surveyorBean.BirthDay = patient.BirthDay;
        surveyorBean.mobile = patient.PhoneNum;
        surveyorBean.id = patient.Id;
        charge(surveyorBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PATIENT && resultCode == RESULT_OK && data != null) {
            charge((SurveyorBean) data.getSerializableExtra("surveyorBean"));
        } else {
            finish();
        }
    }

    private void charge(SurveyorBean patient) {
        YunhuYJ.getInstance().surveyorBean = patient;
        startActivity(new Intent(this, SetTheAmountActivity.class));
        finish();
    }
}
