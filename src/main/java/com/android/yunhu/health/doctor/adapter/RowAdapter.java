/*
 * Gives a ListView or GridView one layout for every row, chosen once in the constructor: the card
 * layout when card is true, the row layout otherwise. getView reuses a recycled view when one is
 * offered. It hands that view and the item to the subclass's bind, which fills it through the text
 * and image helpers.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.utils.GlideUtil;

import java.util.List;

/**
 * A list of simple rows (picture, title, subtitle, text on the right) or, in a grid, cards
 * (picture and title); a subclass says what each row shows.
 */
public abstract class RowAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final List<T> list;
    private final int layout;

    public RowAdapter(Context context, List<T> list, boolean card) {
        this.context = context;
        this.list = list;
        this.layout = card ? R.layout.app_item_home : R.layout.app_item_row;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view still shows its last item, so bind must set every field it uses, not
        // only those that differ.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false);
        bind(view, getItem(position));
        return view;
    }

    protected abstract void bind(View view, T item);

    protected void text(View view, int id, CharSequence text) {
        TextView textView = view.findViewById(id);
        // Ids the layout lacks are skipped, so one bind can serve both the row layout and the card
        // layout.
        if (textView != null) {
            textView.setText(text);
        }
    }

    protected void image(View view, String url) {
        ImageView image = view.findViewById(R.id.item_image);
        image.setVisibility(View.VISIBLE);
        GlideUtil.loadImage(context, url, image, R.drawable.icon_no_image);
    }
}
