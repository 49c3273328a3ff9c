/*
 * Shows medical-mall brand cards through HomeItemAdapter. name() is overridden because the base
 * only recognises the inspect brand type; the price stays hidden and there is no "more" card.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;

import com.android.yunhu.health.doctor.bean.IndexBean;

import java.util.List;

/**
 * The brands of a medical-mall section (MkyCustomView).
 */
public class MedicalMallAdapter extends HomeItemAdapter<IndexBean.FaststoreBean.DataBeanXX.BrandListBean> {

    public MedicalMallAdapter(Context context, List<IndexBean.FaststoreBean.DataBeanXX.BrandListBean> list) {
        super(context, list);
    }

    @Override
    protected String name(IndexBean.FaststoreBean.DataBeanXX.BrandListBean item) {
        return item.getName();
    }
}
