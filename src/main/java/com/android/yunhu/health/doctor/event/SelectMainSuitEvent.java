package com.android.yunhu.health.doctor.event;

import java.util.ArrayList;
import java.util.List;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the chief-complaint picker (activity_select_main_suit): its action bar. */
public class SelectMainSuitEvent extends ActionBarEvent {
    /** The complaint tags picked for the visit (their positions and texts), until it is charged. */
    public static List<Integer> acceptsSelectTagIndex = new ArrayList<>();
    public static List<String> acceptsSelectTagList = new ArrayList<>();

    public SelectMainSuitEvent(LibActivity activity) {
        super(activity);
    }
}
