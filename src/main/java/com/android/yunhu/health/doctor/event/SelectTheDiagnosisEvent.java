package com.android.yunhu.health.doctor.event;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of a step of the visit (accepts) flow; acceptsSelectTagList holds the diagnoses picked for the visit until the visit is charged.
 */
public class SelectTheDiagnosisEvent extends ActionBarEvent {
    public static List<String> acceptsSelectTagList = new ArrayList<>();

    public SelectTheDiagnosisEvent(Activity activity) {
        super(activity);
    }
}
