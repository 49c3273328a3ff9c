package com.android.yunhu.health.doctor.event;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.databinding.ActivityAcceptsBinding;
import com.yunhu.health.yhlibrary.ui.LibActivity;

/**
 * Handler of the visit screen (activity_accepts). No code starts that screen, and the screens for
 * drugs, other charges, advice and charging have no class, so those clicks do nothing.
 */
public class AcceptsEvent extends ActionBarEvent {
    /** The visit's main complaint and diagnosis, and its other charges, until it is charged. */
    public static String mainSuit, diagnosis;
    public static String otherCharges = "0.00";

    public AcceptsEvent(LibActivity activity) {
        super(activity);
    }

    private ActivityAcceptsBinding binding() {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public void mainSuit(View view) {
        binding().acceptsMainSuit.requestFocus();
    }

    public void theDiagnosis(View view) {
        binding().acceptsTheDiagnosis.requestFocus();
    }

    public void addDrug(View view) {
    }

    public void otherCharges(View view) {
    }

    public void suggest(View view) {
    }

    public void charge(View view) {
    }
}
