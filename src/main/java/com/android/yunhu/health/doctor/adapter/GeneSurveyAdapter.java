/*
 * Shows gene-survey brand cards with HomeItemAdapter's default binding: brand name via getName,
 * price hidden, and no "more" card.
 */
package com.android.yunhu.health.doctor.adapter;

import com.android.yunhu.health.doctor.bean.IndexBean;

import android.content.Context;

import java.util.List;

/**
 * Cards of the gene-survey brands (jytj section).
 */
public class GeneSurveyAdapter extends HomeItemAdapter<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> {

    public GeneSurveyAdapter(Context context, List<IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean> list) {
        super(context, list);
    }
}
