/*
 * Shows each recommendation tab as a text label coloured by the tab bean's select flag, so the
 * chosen tab is kept in the data rather than in the adapter. A tap sets the flag on the tapped tab
 * only and clears it on all the others. The row is then redrawn, and the tapped position and that
 * tab's product list go to the listener.
 */
package com.android.yunhu.health.doctor.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.event.FragmentOneEvent;

import java.util.List;

/**
 * The tabs of "recommended for you": the chosen one is highlighted, and choosing one hands its
 * products to the listener.
 */
public class RecommendedTopAdapter extends RecyclerView.Adapter<RecommendedTopAdapter.Holder> {
    private final FragmentOneEvent event;
    private final List<IndexBean.RecommendBean.ItemRecommendBean> list;
    /**
     * Optional, and set after construction; while it is null, a tap still moves the highlight but
     * reports nothing.
     */
    private OnItemClickListener listener;

    public RecommendedTopAdapter(FragmentOneEvent event, List<IndexBean.RecommendBean.ItemRecommendBean> list) {
        this.event = event;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(event.activity);
        // 12 dp in pixels: at density 3.0 this is 36 px left and right and 18 px top and bottom.
        int padding = (int) (12 * event.activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(15);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        IndexBean.RecommendBean.ItemRecommendBean item = list.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(item.getName());
        view.setTextColor(item.isSelect() ? Color.parseColor("#2A7FF0") : Color.parseColor("#666666"));
        view.setOnClickListener(v -> {
            int clicked = holder.getAdapterPosition();
            // Exactly one tab ends up selected: with three tabs and a tap on index 1, the flags
            // become false, true, false.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelect(i == clicked);
            }
            notifyDataSetChanged();
            if (listener != null) {
                listener.click(clicked, list.get(clicked).getData());
            }
        });
    }

    public interface OnItemClickListener {
        void click(int position, List<IndexBean.RecommendBean.ItemRecommendBean.ItemRecommendDataBean> dataList);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
