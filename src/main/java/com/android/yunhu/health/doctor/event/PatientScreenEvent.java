/*
 * Clears or returns the filter screen's two text fields. Sure hands the trimmed key and tag back
 * to the calling screen as RESULT_OK extras and finishes.
 */
package com.android.yunhu.health.doctor.event;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.databinding.ActivityPatientScreenBinding;
import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the patient filter screen (activity_patient_screen): hands the key and tag back to the list. */
public class PatientScreenEvent extends ActionBarEvent {

    public PatientScreenEvent(LibActivity activity) {
        super(activity);
    }

    private ActivityPatientScreenBinding binding() {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public void clickReset(View view) {
        binding().edKey.setText("");
        binding().edTag.setText("");
    }

    public void clickSure(View view) {
        Intent data = new Intent();
        // Both values are trimmed, so input that is only whitespace comes back as an empty string.
        // Reset leaves the screen open and sets no result.
        data.putExtra("key", binding().edKey.getText().toString().trim());
        data.putExtra("tag", binding().edTag.getText().toString().trim());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
