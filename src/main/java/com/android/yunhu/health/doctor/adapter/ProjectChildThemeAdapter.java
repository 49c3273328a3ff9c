/*
 * Shows each theme as a centred text tab built in code and tracks one chosen position, curIndex. A
 * tap moves curIndex to the tapped tab and redraws every tab, so only that tab takes the highlight
 * colour. The new index then goes to the ClickThemeListener. setCurIndex lets the owner move the
 * highlight without a callback.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.bean.ThemeBean;

import java.util.List;

/**
 * The themes of a series as a row of tabs; a tap highlights the theme and reports it.
 */
public class ProjectChildThemeAdapter extends RecyclerView.Adapter<ProjectChildThemeAdapter.Holder> {
    private final Context context;
    private final List<ThemeBean> list;
    private final ClickThemeListener listener;
    /**
     * Starts at 0, so the first tab is highlighted until setCurIndex is called; an index outside
     * the list highlights nothing.
     */
    private int curIndex;

    public ProjectChildThemeAdapter(Context context, List<ThemeBean> list, ClickThemeListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 10 dp in pixels: at density 2.0 this is 20 px left and right and 10 px top and bottom.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setGravity(Gravity.CENTER);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(list.get(position).name);
        view.setTextColor(position == curIndex ? Color.parseColor("#2A7FF0") : Color.parseColor("#666666"));
        view.setOnClickListener(v -> {
            // Uses the holder's current position rather than the bound one, so the right tab is
            // reported after the list shifts; curIndex is set before the listener runs, so the
            // listener receives the new index.
            setCurIndex(holder.getAdapterPosition());
            listener.clickTheme(curIndex);
        });
    }

    public interface ClickThemeListener {
        void clickTheme(int themePosition);
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
