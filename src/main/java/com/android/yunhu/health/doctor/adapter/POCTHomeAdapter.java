package com.android.yunhu.health.doctor.adapter;

import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.event.FragmentOneEvent;

import java.util.List;

/**
 * Cards of the rapid-test (POCT) section, with its "more" page.
 */
public class POCTHomeAdapter extends HomeItemAdapter<IndexBean.InspectBean.DataBeanX.ItemListBeanXXX> {

    public POCTHomeAdapter(FragmentOneEvent event, List<IndexBean.InspectBean.DataBeanX.ItemListBeanXXX> list, String moreUrl) {
        super(event, list, moreUrl);
    }
}
