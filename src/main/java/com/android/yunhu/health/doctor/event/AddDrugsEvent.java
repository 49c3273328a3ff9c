package com.android.yunhu.health.doctor.event;

import android.app.Activity;

import com.android.yunhu.health.doctor.bean.DrugBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Handler of the drug step of the visit (accepts) flow; AcceptsDrugBeanList holds the drugs
 * prescribed until the visit is charged.
 */
public class AddDrugsEvent extends ActionBarEvent {
    public static List<DrugBean> AcceptsDrugBeanList = new ArrayList<>();

    public AddDrugsEvent(Activity activity) {
        super(activity);
    }
}
