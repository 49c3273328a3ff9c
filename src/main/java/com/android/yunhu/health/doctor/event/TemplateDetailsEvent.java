package com.android.yunhu.health.doctor.event;

import android.app.Activity;
import android.view.View;

import com.yunhu.health.yhlibrary.ui.LibActivity;

/**
 * Handler of the prescription template screen (activity_template_details): import closes it with
 * OK. No server call deletes a template, so delete does nothing.
 */
public class TemplateDetailsEvent extends ActionBarEvent {

    public TemplateDetailsEvent(LibActivity activity) {
        super(activity);
    }

    public void makeSureTheImport(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    public void deleteTemplate(View view) {
    }
}
