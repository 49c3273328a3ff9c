/*
 * Shows one recommendation tab's products as home cards. A tap opens the product's redirect_url in
 * FullScreenWebviewActivity, and each card's price comes from the item's own price field.
 */
package com.android.yunhu.health.doctor.adapter;

import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.event.FragmentOneEvent;
import com.android.yunhu.health.doctor.ui.FullScreenWebviewActivity;

import java.util.List;

/**
 * The products of the chosen "recommended for you" tab; a tap opens the product's page.
 */
public class RecommendedContentAdapter extends HomeItemAdapter<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> {
    /** The tab's type. */
    public final int type;

    public RecommendedContentAdapter(FragmentOneEvent event, int type,
                                     List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> list) {
        super(event, list, null);
        this.type = type;
        // The lambda keeps the list given here, so positions must index that same list; the
        // address travels as EXTRA_STRING.
        setOnitemClickLintener((position, v) -> event.goActivty(FullScreenWebviewActivity.class, list.get(position).getRedirect_url()));
    }

    @Override
    protected String price(IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean item) {
        return item.getPrice();
    }
}
