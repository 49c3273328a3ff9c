package com.android.yunhu.health.doctor.adapter;

import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.event.FragmentOneEvent;

import java.util.List;

/**
 * Cards of the recommended inspections (jytj section), with its "more" page.
 */
public class JytjAdapter extends HomeItemAdapter<IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX> {

    public JytjAdapter(FragmentOneEvent event, List<IndexBean.InspectBean.DataBeanX.DataBean.ItemListBeanXX> list, String moreUrl) {
        super(event, list, moreUrl);
    }
}
