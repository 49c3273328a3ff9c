/*
 * Shows inspection-service brand cards with HomeItemAdapter's default binding, which takes the
 * brand's getName for these beans. There is no "more" card, and the price stays hidden.
 */
package com.android.yunhu.health.doctor.adapter;

import com.android.yunhu.health.doctor.bean.IndexBean;

import android.content.Context;

import java.util.List;

/**
 * Cards of the inspection-service brands (zyjy section).
 */
public class ExamineServiceAdapter extends HomeItemAdapter<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> {

    public ExamineServiceAdapter(Context context, List<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> list) {
        super(context, list);
    }
}
