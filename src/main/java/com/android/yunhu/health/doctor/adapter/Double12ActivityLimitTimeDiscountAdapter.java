package com.android.yunhu.health.doctor.adapter;

import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.event.FragmentOneEvent;
import com.android.yunhu.health.doctor.ui.FullScreenWebviewActivity;

import java.util.List;

/**
 * Cards of one limited-time-discount group of the activity home page; a tap opens the item's page.
 */
public class Double12ActivityLimitTimeDiscountAdapter extends HomeItemAdapter<IndexBean.ItemBean> {

    public Double12ActivityLimitTimeDiscountAdapter(FragmentOneEvent event, List<IndexBean.ItemBean> list) {
        super(event, list, null);
        setOnitemClickLintener((position, v) ->
                event.goActivty(FullScreenWebviewActivity.class, list.get(position).getRedirect_url(), "double12_activity"));
    }
}
