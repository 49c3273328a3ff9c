/*
 * Binds clinic entries into tappable cards in a BaseQuickAdapter list. Each card shows a title,
 * price and limit text, and a tap opens the entry's redirect URL in WebviewActivity. Card
 * backgrounds rotate through three drawables according to the item's index in the data list.
 */
package com.android.yunhu.health.doctor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CloudClinicAdapter extends BaseQuickAdapter<IndexBean.CloudClinic.ClinicDataBean, CloudClinicAdapter.Holder> {
    private Context context;

    /**
     * These backgrounds are cycled per item, and the index modulo 3 always lands inside this
     * three-entry array.
     */
    private static final int[] ITEM_BG = new int[]{
            R.drawable.icon_section_clinic_bg_one,
            R.drawable.icon_section_clinic_bg_two,
            R.drawable.icon_section_clinic_bg_three
    };

    public CloudClinicAdapter(Context context, List<IndexBean.CloudClinic.ClinicDataBean> data) {
        super(R.layout.item_cloud_clinic_layout, data);
        this.context = context;
    }

    /**
     * Looks up the four child views once per inflated row, so convert reads fields instead of
     * searching the view tree on each reuse.
     */
    static class Holder extends BaseViewHolder {
        TextView tvTitle;
        TextView tvPrice;
        TextView tvLimit;
        View content;

        public Holder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvPrice = view.findViewById(R.id.tvPrice);
            tvLimit = view.findViewById(R.id.tvLimit);
            content = view.findViewById(R.id.siContent);
        }
    }

    @Override
    protected void convert(Holder helper, IndexBean.CloudClinic.ClinicDataBean item) {
        helper.tvTitle.setText(item.getTitle());
        helper.tvPrice.setText(item.getValue());
        helper.tvLimit.setText(item.getDescribe());

        // The position comes from indexOf on the backing list rather than from the holder. For
        // example, index 4 gives 4 % 3 = 1, which selects the second background.
        int i = getData().indexOf(item);
        helper.content.setBackgroundResource(ITEM_BG[i % 3]);

        // The listener is replaced on every bind, so a recycled card opens the URL of the item it
        // currently shows.
        helper.content.setOnClickListener(v -> goWeb(item.getRedirect_url()));
    }

    private void goWeb(String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        // The URL is passed under the "EXTRA_STRING" key, and anything reading it from the intent
        // has to use that same key.
        intent.putExtra("EXTRA_STRING", url);
        context.startActivity(intent);
    }
}
