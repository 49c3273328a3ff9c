/*
 * Binds clinic entries into a list of cards that show title, price and limit text; tapping a
 * card's content view opens that entry's redirect URL in WebviewActivity. It uses the same item
 * type and view IDs as the cloud clinic cards, but with its own layout and no per-position
 * background.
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

public class ComputerClinicAdapter extends BaseQuickAdapter<IndexBean.CloudClinic.ClinicDataBean, ComputerClinicAdapter.Holder> {
    private Context context;

    public ComputerClinicAdapter(Context context, List<IndexBean.CloudClinic.ClinicDataBean> data) {
        super(R.layout.item_computer_clinic_layout,data);
        this.context = context;
    }
    /**
     * Caches the four child views once per inflated row, so convert does not search the view tree
     * again when a row is reused.
     */
    static class Holder  extends BaseViewHolder{
        TextView tvTitle;
        TextView tvPrice;
        TextView tvLimit;
        View content;

        public Holder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvPrice = v.findViewById(R.id.tvPrice);
            tvLimit = v.findViewById(R.id.tvLimit);
            content = v.findViewById(R.id.siContent);
        }
    }
    @Override
    protected void convert(Holder helper, IndexBean.CloudClinic.ClinicDataBean item) {
        helper.tvTitle.setText(item.getTitle());
        helper.tvPrice.setText(item.getValue());
        helper.tvLimit.setText(item.getDescribe());

        // The listener is set on every bind, so a reused card always opens the URL of the item it
        // is now showing.
        helper.content.setOnClickListener(v -> goWeb(item.getRedirect_url()));
    }

    private void goWeb(String url) {
        Intent intent = new Intent(context, WebviewActivity.class);
        // The URL travels under the "EXTRA_STRING" key, which must match the key the web activity
        // reads.
        intent.putExtra("EXTRA_STRING", url);
        context.startActivity(intent);
    }
}
