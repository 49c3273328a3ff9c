package com.android.yunhu.health.doctor.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.adapter.CouponTypeAdapter;
import com.android.yunhu.health.doctor.bean.CouponType;
import com.android.yunhu.health.doctor.listener.OnCallbackListener;

import java.util.List;

/**
 * The coupon filter that drops down below the title: the coupon categories, each with its coupon
 * types as tags; a tap on a tag reports the choice.
 */
public class PopUpFilter extends PopupWindow {

    public PopUpFilter(Activity activity, List<CouponType.DataBean> data, OnCallbackListener listener) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView list = new RecyclerView(activity);
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new CouponTypeAdapter(data, activity, listener));
        setContentView(list);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }
}
