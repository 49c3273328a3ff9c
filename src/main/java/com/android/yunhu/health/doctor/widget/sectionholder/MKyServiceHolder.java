/*
 * Home-page section holder with a title bar and two tabs, each backed by an MkyCustomView. setData
 * fills the first tab from the first data entry and the second tab from every later entry, then
 * selects the first tab. notifyContent swaps which tab's content, indicator image and text colour
 * are shown. Tapping the title bar logs an event and opens the section's redirect URL in
 * WebviewActivity. createView must run before setData, because setData uses the views it looks up.
 */
package com.android.yunhu.health.doctor.widget.sectionholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.bean.IndexBean;
import com.android.yunhu.health.doctor.ui.WebviewActivity;
import com.android.yunhu.health.doctor.utils.UMStatistics;
import com.android.yunhu.health.doctor.widget.MkyCustomView;

import java.util.List;

/**
 * 优惠康易布局
 */
public class MKyServiceHolder extends SectionHolder {

    /******************************* View *******************************/
    private RelativeLayout yhky;
    private TextView tvKytitle;
    private TextView tvKymore;
    private TextView tvYp;
    private TextView tvYl;
    private ImageView ivYp;
    private ImageView ivYl;
    private MkyCustomView mkyView1;
    private MkyCustomView mkyView2;

    public MKyServiceHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public void createView() {
        super.createView();
        // All lookups go through getView(); every later method assumes these fields are already
        // set.
        mkyView1 = (MkyCustomView) getView().findViewById(R.id.mky1);
        mkyView2 = (MkyCustomView) getView().findViewById(R.id.mky2);
        tvYp = (TextView) getView().findViewById(R.id.tvYp);
        tvYl = (TextView) getView().findViewById(R.id.tvYl);
        ivYp = (ImageView) getView().findViewById(R.id.ivYp);
        ivYl = (ImageView) getView().findViewById(R.id.ivYl);
        yhky = (RelativeLayout) getView().findViewById(R.id.yhky);
        tvKytitle = (TextView) getView().findViewById(R.id.tv_kytitle);
        tvKymore = (TextView) getView().findViewById(R.id.tv_kymore);
    }

    @Override
    public String getType() {
        // Returns the fixed key "fast_medicine" for this kind of section.
        return "fast_medicine";
    }

    /**
     * 送药上门或康易商城
     * 设置数据
     *
     * @param bean
     */
    public void setData(IndexBean.FastMedicine bean) {
        // Null or empty input returns early, before notifyTitle runs, so the title bar and tab
        // labels keep their state from the layout or from an earlier call.
        if (bean == null) {
            return;
        }
        List<IndexBean.FaststoreBean> data = bean.getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        notifyTitle(bean);
        // Index 0 goes to the first tab, and every later index overwrites mkyView2, so with three
        // entries the second tab shows the third entry. A tab label is made visible only when its
        // tab received data.
        for (int i = 0; i < data.size(); i++) {
            IndexBean.FaststoreBean faststoreBean = data.get(i);
            if (i == 0) {
                mkyView1.setData(faststoreBean);
                tvYp.setVisibility(View.VISIBLE);
            } else {
                mkyView2.setData(faststoreBean);
                tvYl.setVisibility(View.VISIBLE);
            }
        }
        // After binding, the first tab is always selected, whatever was selected before.
        notifyContent(tvYp);
        // A single listener serves both tabs; notifyContent works out by identity which tab was
        // tapped.
        View.OnClickListener listener = view -> notifyContent(view);
        tvYp.setOnClickListener(listener);
        tvYl.setOnClickListener(listener);
    }

    /**
     * 刷新内容部分
     *
     * @param view
     */
    private void notifyContent(View view) {
        // Compares view references, so only the two tab TextViews have any effect. The selected
        // tab gets blue text and its indicator, and the other tab gets grey text and hides its
        // indicator.
        if (view == tvYp) {
            mkyView1.setVisibility(View.VISIBLE);
            mkyView2.setVisibility(View.GONE);
            ivYp.setVisibility(View.VISIBLE);
            ivYl.setVisibility(View.GONE);
            tvYp.setTextColor(Color.parseColor("#0D8AFD"));
            tvYl.setTextColor(Color.parseColor("#666666"));
        } else if (view == tvYl) {
            mkyView2.setVisibility(View.VISIBLE);
            mkyView1.setVisibility(View.GONE);
            ivYl.setVisibility(View.VISIBLE);
            ivYp.setVisibility(View.GONE);
            tvYl.setTextColor(Color.parseColor("#0D8AFD"));
            tvYp.setTextColor(Color.parseColor("#666666"));
        }
    }

    /**
     * 刷新标题
     *
     * @param bean
     */
    private void notifyTitle(IndexBean.FastMedicine bean) {
        // The title bar is made visible only here, so an early return in setData leaves it in its
        // layout state.
        yhky.setVisibility(View.VISIBLE);
        tvKytitle.setText(bean.getTitle());
        // The listener captures this bean and is replaced on each setData call.
        yhky.setOnClickListener(view -> {
            try {
                String redirect_url = bean.getRedirect_url();
                UMStatistics.homeEvent(getContext(), bean.getTitle(), "更多", redirect_url);
                goActivity(redirect_url);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    private void goActivity(String url) {
        Intent intent = new Intent(getContext(), WebviewActivity.class);
        intent.putExtra("EXTRA_STRING", url);
        getContext().startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_one_kysc_layout;
    }
}
