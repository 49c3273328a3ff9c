/*
 * Binds each gift entry to an item_gift row, showing a yen price with ".00" stripped, the
 * price-limit text, the gift name and a start-to-end usage period.
 */
package com.android.yunhu.health.doctor.adapter;

import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.ReceivePackageBean;
import com.android.yunhu.health.doctor.utils.SpannableUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GiftListAdapter extends BaseQuickAdapter<ReceivePackageBean.GiftBean, BaseViewHolder> {
    public GiftListAdapter(List<ReceivePackageBean.GiftBean> data) {
        super(R.layout.item_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivePackageBean.GiftBean item) {
        // Every ".00" in the price string is removed, so "25.00" becomes "¥25" while "10.50" stays
        // "¥10.50"; a null price would throw here.
        String price = "¥" + item.getPrice().replace(".00", "");
        SpannableUtils.setTextStyle((TextView) helper.getView(R.id.tv_price), price, 0, 1, "", 12);
        helper.setText(R.id.tv_desc, item.getPrice_limit());
        // The title view id comes from the core module's R class, not this module's R.
        helper.setText(com.android.yunhu.health.module.core.R.id.tv_title, item.getName());
        // Start and end times are joined with a plain hyphen, e.g. "start-end".
        helper.setText(R.id.tv_time, item.getStart_using_time() + "-" + item.getEnd_using_time());
    }
}
