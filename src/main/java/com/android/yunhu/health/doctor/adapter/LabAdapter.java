/*
 * Builds one TextView per coupon type for a FlowLayout, with padding scaled to screen density and
 * colours chosen by the bean's check flag. The colours reflect isCheck at the moment getView runs.
 */
package com.android.yunhu.health.doctor.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.android.yunhu.health.doctor.bean.CouponType;
import com.android.yunhu.health.doctor.widget.flowlayout.FlowLayout;
import com.android.yunhu.health.doctor.widget.flowlayout.TagAdapter;

import java.util.List;

/**
 * The coupon types of a coupon category as tags; the chosen one is highlighted.
 */
public class LabAdapter extends TagAdapter<CouponType.DataBean.CouponTypesBean> {
    private final Activity activity;

    public LabAdapter(List<CouponType.DataBean.CouponTypesBean> list, Activity activity) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, CouponType.DataBean.CouponTypesBean bean) {
        TextView view = new TextView(activity);
        // 8 dp is converted to pixels and truncated; at density 3 this gives 24 px vertical and 48
        // px horizontal padding.
        int padding = (int) (8 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(bean.getName());
        // A checked bean gets blue text on a light blue background; an unchecked one gets grey
        // text on light grey.
        view.setTextColor(bean.isCheck() ? Color.parseColor("#2A7FF0") : Color.parseColor("#666666"));
        view.setBackgroundColor(bean.isCheck() ? Color.parseColor("#E8F1FE") : Color.parseColor("#F5F5F5"));
        return view;
    }
}
