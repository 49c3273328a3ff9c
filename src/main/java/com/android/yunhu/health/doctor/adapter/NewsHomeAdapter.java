/*
 * ListView adapter for news items. getView reuses convertView when given, fills in title, time and
 * picture, and sets a tap to open WebviewActivity with the item's redirect url under
 * "EXTRA_STRING". The from constructor argument is not kept.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.utils.GlideUtil;

import java.util.List;

/**
 * The news list (title, time, picture); a tap opens the article.
 */
public class NewsHomeAdapter extends BaseAdapter {
    private final Context context;
    private final List<IndexBean.NewsBean> list;

    public NewsHomeAdapter(Context context, List<IndexBean.NewsBean> list, String from) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so getItem and getView are never asked for one.
        return list == null ? 0 : list.size();
    }

    @Override
    public IndexBean.NewsBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuse assumes convertView came from this adapter's app_item_news layout; the child views
        // are found by id on every call, with no holder.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.app_item_news, parent, false);
        IndexBean.NewsBean news = getItem(position);
        ((TextView) view.findViewById(R.id.item_title)).setText(news.getTitle());
        ((TextView) view.findViewById(R.id.item_time)).setText(news.getTime());
        // The placeholder covers a missing or failing image and also replaces a picture left over
        // from a reused view.
        GlideUtil.loadImage(context, news.getImage(), (ImageView) view.findViewById(R.id.item_image), R.drawable.icon_no_image);
        // The listener is replaced on each getView, so a reused row opens its current article. The
        // context should be an Activity: starting an activity from another context without
        // FLAG_ACTIVITY_NEW_TASK throws.
        view.setOnClickListener(v -> context.startActivity(new Intent(context, WebviewActivity.class)
                .putExtra("EXTRA_STRING", news.getRedirect_url())));
        return view;
    }
}
