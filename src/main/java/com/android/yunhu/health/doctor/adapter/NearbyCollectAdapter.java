/*
 * Renders a clinic's articles as card rows through RowAdapter, each showing the article's picture
 * and title.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.NearbyClinicBean;

import java.util.List;

/**
 * A clinic's articles as cards (picture and title).
 */
public class NearbyCollectAdapter extends RowAdapter<NearbyClinicBean.ArticleBean> {

    public NearbyCollectAdapter(Context context, List<NearbyClinicBean.ArticleBean> list) {
        super(context, list, true);
    }

    @Override
    protected void bind(View view, NearbyClinicBean.ArticleBean item) {
        image(view, item.image);
        // Only picture and title are set; no other row views are touched.
        text(view, R.id.item_title, item.title);
    }
}
