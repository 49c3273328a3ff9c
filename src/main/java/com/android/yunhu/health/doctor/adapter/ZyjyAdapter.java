package com.android.yunhu.health.doctor.adapter;

import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.event.FragmentOneEvent;

import java.util.List;

/**
 * Cards of the activity zone (zyjy section), with its "more" page.
 */
public class ZyjyAdapter extends HomeItemAdapter<IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX> {

    public ZyjyAdapter(FragmentOneEvent event, List<IndexBean.InspectBean.DataBeanX.DataBean.ActivityZoneBean.ItemListBeanX> list, String moreUrl) {
        super(event, list, moreUrl);
    }
}
