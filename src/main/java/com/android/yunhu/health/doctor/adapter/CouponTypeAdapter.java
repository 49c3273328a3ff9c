/*
 * Lists coupon groups, each with a title and a TagFlowLayout of its coupon types. Tag taps are
 * forwarded to an OnCallbackListener as a pair of group position and tag index. After each tap the
 * whole list is redrawn, so the selected tags shown come from each type's isCheck flag at bind
 * time.
 */
package com.android.yunhu.health.doctor.adapter;

import android.app.Activity;
import android.view.View;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.CouponType;
import com.android.yunhu.health.doctor.listener.OnCallbackListener;
import com.android.yunhu.health.doctor.widget.flowlayout.FlowLayout;
import com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponTypeAdapter extends BaseQuickAdapter<CouponType.DataBean,BaseViewHolder> {
    private Activity activity;
    OnCallbackListener listener;
    public CouponTypeAdapter(List<CouponType.DataBean> couponTypesList, Activity activity,
                             OnCallbackListener listener) {
        super(R.layout.item_coupon_type,couponTypesList);
        this.activity=activity;
        this.listener=listener;
    }
    @Override
    protected void convert(BaseViewHolder helper, CouponType.DataBean item) {
        helper.setText(R.id.tvTitle,item.getName());

        TagFlowLayout tagFlowLayout=helper.getView(R.id.flowlayout);
        // A fresh LabAdapter is built on every bind, so tag state is rebuilt from the data rather
        // than carried over from a recycled row.
        LabAdapter tFlowLayoutAdapter = new LabAdapter(item.getCoupon_types(),activity);
        tagFlowLayout.setAdapter(tFlowLayoutAdapter);

        List<CouponType.DataBean.CouponTypesBean> list=item.getCoupon_types();
        int count=list.size();
        // Marks every type whose isCheck flag is set; if none are checked, the tag row shows no
        // selection.
        for (int i = 0; i < count; i++) {
            if(list.get(i).isCheck()){
                tFlowLayoutAdapter.setSelectedList(i);
            }
        }

        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The position is read at tap time instead of being captured at bind, so it stays
                // correct if rows have shifted since.
                int pos=helper.getAdapterPosition();
                listener.onSelected(pos,position);
                // Redraws every row so that changed check flags take effect; returning false
                // reports the tap as not consumed.
                notifyDataSetChanged();
                return false;
            }
        });

    }

}
