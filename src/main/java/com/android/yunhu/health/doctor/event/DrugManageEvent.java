/*
 * Toggles the drug store screen's two drop-down panels, filter and sort, over a shared dimmed
 * background. It reaches the views through the data binding of the content view's first child. At
 * most one panel is open at a time, and cancel closes both panels and the background.
 */
package com.android.yunhu.health.doctor.event;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.yunhu.health.doctor.databinding.ActivityDrugmanageBinding;
import com.yunhu.health.yhlibrary.ui.LibActivity;

/** Handler of the drug store screen (activity_drugmanage): opens and closes its filter and sort lists. */
public class DrugManageEvent extends ActionBarEvent {

    public DrugManageEvent(LibActivity activity) {
        super(activity);
    }

    private ActivityDrugmanageBinding binding() {
        // Looks the binding up again on each call instead of keeping it. The activity must have
        // set its content through data binding, or this returns null.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public void screeningView(View view) {
        show(binding().clinicScreeningLayout, binding().clinicSortLayout);
    }

    public void sortView(View view) {
        show(binding().clinicSortLayout, binding().clinicScreeningLayout);
    }

    public void clickCancel(View view) {
        binding().clinicScreeningLayout.setVisibility(View.GONE);
        binding().clinicSortLayout.setVisibility(View.GONE);
        binding().viewBackground.setVisibility(View.GONE);
    }

    private void show(View list, View other) {
        // Tapping the same button again closes its panel, because open is true only when the panel
        // was hidden. The other panel closes in either case, and the background follows open.
        boolean open = list.getVisibility() != View.VISIBLE;
        list.setVisibility(open ? View.VISIBLE : View.GONE);
        other.setVisibility(View.GONE);
        binding().viewBackground.setVisibility(open ? View.VISIBLE : View.GONE);
    }
}
