/*
 * Renders a patient's orders as rows through RowAdapter's bind hook: the title, then the creation
 * time and order number separated by two spaces, then the price with a paid or unpaid label.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.OrderListBean;

import java.util.List;

/**
 * A patient's orders: what, when, the price and whether it is paid (pay_status 1).
 */
public class BasicPatientDetailAdapter extends RowAdapter<OrderListBean> {

    public BasicPatientDetailAdapter(Context context, List<OrderListBean> list) {
        super(context, list, false);
    }

    @Override
    protected void bind(View view, OrderListBean item) {
        text(view, R.id.item_title, item.getTitle());
        text(view, R.id.item_subtitle, item.getCreate_time() + "  " + item.getOrder_sn());
        // Only a pay_status of exactly 1 counts as paid; 0 or any other value shows 未支付. For
        // example, price "50" with status 1 gives "¥50 已支付".
        text(view, R.id.item_right, "¥" + item.getPrice() + (item.getPay_status() == 1 ? " 已支付" : " 未支付"));
    }
}
