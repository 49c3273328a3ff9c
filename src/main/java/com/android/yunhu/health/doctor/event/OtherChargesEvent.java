package com.android.yunhu.health.doctor.event;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of a step of the visit (accepts) flow; otherChargesList holds the other charges added to the visit until the visit is charged.
 */
public class OtherChargesEvent extends ActionBarEvent {
    public static List<String> otherChargesList = new ArrayList<>();

    public OtherChargesEvent(Activity activity) {
        super(activity);
    }
}
