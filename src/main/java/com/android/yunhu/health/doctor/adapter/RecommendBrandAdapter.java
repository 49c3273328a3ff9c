/*
 * Binds each brand into the home card layout, reusing HomeItemAdapter's holder, with its logo, its
 * name and a light-blue background when its isSelect flag is set. A tap writes the brand's id, as
 * a string, into preferences under the parent account's name and then calls the listener. The
 * adapter does not change isSelect itself, so the marking follows whatever list the owner
 * supplies.
 */
package com.android.yunhu.health.doctor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseProjectEvent;
import com.android.yunhu.health.doctor.bean.BrandBean;
import com.android.yunhu.health.doctor.utils.GlideUtil;
import com.yunhu.health.yhlibrary.utils.SharePreferenceUtil;

import java.util.List;

/**
 * The recommended brands as cards; the brand in use is marked. Choosing one stores it as the
 * account's brand (preference named by the parent account) and tells the listener.
 */
public class RecommendBrandAdapter extends RecyclerView.Adapter<HomeItemAdapter.Holder> {
    private final BaseProjectEvent event;
    private final String parentAccount;
    private final List<BrandBean> list;
    private final OnItemClickListener listener;

    public RecommendBrandAdapter(BaseProjectEvent event, String parentAccount, List<BrandBean> list, OnItemClickListener listener) {
        this.event = event;
        this.parentAccount = parentAccount;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public HomeItemAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeItemAdapter.Holder(LayoutInflater.from(event.activity).inflate(R.layout.app_item_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeItemAdapter.Holder holder, int position) {
        BrandBean brand = list.get(position);
        GlideUtil.loadImage(event.activity, brand.logo, holder.image, R.drawable.icon_brand_logo);
        holder.title.setText(brand.brand_name);
        holder.itemView.setSelected(brand.isSelect);
        // Selected cards get an opaque light-blue fill; the others get a colour with alpha 0, so
        // whatever lies behind the card shows through.
        holder.itemView.setBackgroundColor(brand.isSelect ? 0xFFE8F1FE : 0x00000000);
        holder.itemView.setOnClickListener(v -> {
            // The id is stored before the listener runs, so the listener already finds it saved; a
            // second tap on the same brand writes the same value again.
            SharePreferenceUtil.put(event.activity, parentAccount, String.valueOf(brand.id));
            listener.click();
        });
    }

    public interface OnItemClickListener {
        void click();
    }
}
