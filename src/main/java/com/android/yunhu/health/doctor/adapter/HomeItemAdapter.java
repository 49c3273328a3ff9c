/*
 * Binds section items to app_item_home cards. name() and price() pick the text for each bean type,
 * GlideUtil loads the picture, and taps go to whatever listener setOnitemClickLintener stored.
 * When built with a BaseEvent and a non-empty moreUrl, getItemCount reserves one position past the
 * list, which onBindViewHolder fills as a "查看更多" card opening moreUrl in
 * FullScreenWebviewActivity. The Context-only constructor passes a null event and url, so that
 * card never appears.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseEvent;
import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.ui.FullScreenWebviewActivity;
import com.android.yunhu.health.doctor.utils.GlideUtil;

import java.util.List;

/**
 * A row of cards of a home-page section (picture, name, price), of which a tap is reported to the
 * section; with a "more" address a last card "查看更多" opens it.
 */
public class HomeItemAdapter<T extends IndexBean.LinkBean> extends RecyclerView.Adapter<HomeItemAdapter.Holder> {
    protected final Context context;
    protected final List<T> list;
    /**
     * This is null when the Context-only constructor was used. hasMore checks it because the
     * "more" card launches through event.goActivty.
     */
    private final BaseEvent event;
    private final String moreUrl;
    private OnitemClick onitemClick;

    public HomeItemAdapter(Context context, List<T> list) {
        this(context, null, list, null);
    }

    public HomeItemAdapter(BaseEvent event, List<T> list, String moreUrl) {
        this(event.activity, event, list, moreUrl);
    }

    private HomeItemAdapter(Context context, BaseEvent event, List<T> list, String moreUrl) {
        this.context = context;
        this.event = event;
        this.list = list;
        this.moreUrl = moreUrl;
    }

    public void setOnitemClickLintener(OnitemClick onitemClick) {
        this.onitemClick = onitemClick;
    }

    private boolean hasMore() {
        // Both a launching event and a non-empty url are required. For example, an event with
        // moreUrl "" or null adds no extra card.
        return event != null && !TextUtils.isEmpty(moreUrl);
    }

    @Override
    public int getItemCount() {
        // A null list with a valid "more" url yields 1: only the "more" card.
        return (list == null ? 0 : list.size()) + (hasMore() ? 1 : 0);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.app_item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Any position at or past the list size is the "more" card, as is every position when the
        // list is null. Price and image are reset because the holder may have been recycled from
        // an item card; the item branch likewise resets both.
        if (list == null || position >= list.size()) {
            holder.title.setText("查看更多");
            holder.price.setVisibility(View.GONE);
            holder.image.setImageResource(R.drawable.icon_arrow_right);
            holder.itemView.setOnClickListener(v -> event.goActivty(FullScreenWebviewActivity.class, moreUrl));
            return;
        }
        T item = list.get(position);
        GlideUtil.loadImage(context, item.getImage(), holder.image, R.drawable.icon_no_image);
        holder.title.setText(name(item));
        String price = price(item);
        // The text is still set to "¥" plus the price, "¥null" when there is none, but that view
        // is hidden then.
        holder.price.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
        holder.price.setText("¥" + price);
        // The listener is read at click time, so one set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (onitemClick != null) {
                // The adapter position is taken at click time, not the bound position, so a
                // shifted item reports its current index. RecyclerView returns NO_POSITION (-1)
                // while the item is being removed.
                onitemClick.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    protected String name(T item) {
        // An ItemBean uses item_name when it is non-empty and falls back to getTitle otherwise. An
        // inspect BrandListBean uses getName, and every other bean uses getTitle. Subclasses such
        // as MedicalMallAdapter override this.
        if (item instanceof IndexBean.ItemBean && !TextUtils.isEmpty(((IndexBean.ItemBean) item).getItem_name())) {
            return ((IndexBean.ItemBean) item).getItem_name();
        }
        if (item instanceof IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean) {
            return ((IndexBean.InspectBean.DataBeanX.DataBean.BrandListBean) item).getName();
        }
        return item.getTitle();
    }

    protected String price(T item) {
        // Only ItemBean carries a price; for every other type this returns null, which hides the
        // price view.
        return item instanceof IndexBean.ItemBean ? ((IndexBean.ItemBean) item).getPrice() : null;
    }

    public interface OnitemClick {
        void onItemClick(int position, View v);
    }

    /**
     * Looks the three card views up once per inflated layout so that binding does not search
     * again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title, price;

        Holder(View view) {
            super(view);
            image = view.findViewById(R.id.item_image);
            title = view.findViewById(R.id.item_title);
            price = view.findViewById(R.id.item_price);
        }
    }
}
