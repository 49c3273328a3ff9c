/*
 * Shows score-store items in either a large or a small row layout, chosen once at construction.
 * Each row displays a name, a score followed by the points label, and an image. Tapping the image
 * passes the item to the OnClick set through setOnClickListener. The click handler checks the
 * callback at tap time, so a callback set after binding still receives taps.
 */
package com.android.yunhu.health.doctor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.utils.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JFSCLargeAdapter extends BaseQuickAdapter<IndexBean.ScorestoreBean.DataBeanXXX, JFSCLargeAdapter.Holder> {
    public void setOnClickListener(OnClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Public and nullable; convert skips the callback whenever it is null.
     */
    public OnClick onClick;
    public interface OnClick{
        public void Onclick(IndexBean.ScorestoreBean.DataBeanXXX bean);
    }

    public JFSCLargeAdapter(List<IndexBean.ScorestoreBean.DataBeanXXX> data, boolean large) {
        // The flag cannot change after construction: true selects item_jfsc_large_layout, false
        // the small layout.
        super(large ? R.layout.item_jfsc_large_layout : R.layout.item_jfsc_small_layout, data);
    }


    @Override
    protected void convert(Holder helper, IndexBean.ScorestoreBean.DataBeanXXX item) {
        helper.tvTitle.setText(item.getName());
        // The score is concatenated with the points label, so a score of 200 shows as "200积分".
        helper.tvPrice.setText(item.getScore() + "积分");
        // When the main image is missing or fails, icon_no_image2 is shown instead.
        GlideUtil.loadOriginalImage(helper.itemView.getContext(), item.getMain_image(), helper.image, R.drawable.icon_no_image2);
        // A new listener is attached on every bind, replacing the one from the row's previous
        // item. Only the image is clickable, not the whole row.
        helper.image.setOnClickListener(v->{
            if (onClick!=null){
                onClick.Onclick(item);
            }
        });

    }

    /**
     * Looks up the title, price and image views once per row, so convert can use the fields
     * directly.
     */
    class Holder extends BaseViewHolder {

        TextView tvTitle, tvPrice;
        ImageView image;

        public Holder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            image = itemView.findViewById(R.id.image);

        }
    }


}
