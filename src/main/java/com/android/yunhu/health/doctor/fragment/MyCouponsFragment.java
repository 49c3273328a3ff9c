/*
 * Lists one status of the doctor's coupons in pages and fills the list from getCouponList as the
 * user pulls up. The status comes from the arguments set by newInstance. The coupon type comes
 * from the static coupon_type, so every page reads the same filter. initView builds the list and
 * loads page 1. Later loads go through load, whose answer handler replaces or appends rows, moves
 * the page counter, and toggles the empty view.
 */
package com.android.yunhu.health.doctor.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.adapter.CouponsAdapter;
import com.android.yunhu.health.doctor.base.BaseFragment;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.CouponsBean;
import com.android.yunhu.health.doctor.event.CouponsEvent;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of "my coupons": the coupons of a status (1 unused, 2 used, 3 expired) of the coupon
 * type chosen in the filter, which all pages share. Pulling up at the end loads the next page.
 */
public class MyCouponsFragment extends BaseFragment {
    /** The coupon category and coupon type chosen in the filter. */
    public static String type;
    public static String coupon_type;

    private final List<CouponsBean> coupons = new ArrayList<>();
    private CouponsAdapter adapter;
    private View empty;
    private SmartRefreshLayout refresh;
    /** The last page loaded. */
    private int page = 1;

    public static MyCouponsFragment newInstance(int status) {
        MyCouponsFragment fragment = new MyCouponsFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    private int status() {
        // With no arguments, or no "status" key, the page falls back to status 1.
        return getArguments() == null ? 1 : getArguments().getInt("status", 1);
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container) {
        layoutID = R.layout.app_fragment_coupons;
        super.initView(inflater, container);
        empty = rootView.findViewById(R.id.coupons_empty);
        adapter = new CouponsAdapter(new CouponsEvent(this), coupons, status() != 1);
        ((ListView) rootView.findViewById(R.id.coupons_list)).setAdapter(adapter);
        refresh = rootView.findViewById(R.id.coupons_refresh);
        // Pull-to-refresh is off; a reload happens only through reflashData, and pulling up only
        // loads more.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one that returned rows; page itself only moves
                // once the answer arrives.
                load(page + 1);
            }
        });
        reflashData();
    }

    /** Loads the coupons again with the current filter. */
    public void reflashData() {
        // Before initView has run there is no adapter, refresh or empty view for the answer to
        // fill, so the call is dropped.
        if (adapter == null) {
            return;
        }
        load(1);
    }

    /** Page 1 replaces the list, later pages append; an empty page leaves the page number. */
    private void load(final int page) {
        APIManagerUtils.getInstance().getCouponList(status(), coupon_type, page, new BaseHandler.MyHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The load-more spinner is stopped on every answer, success or failure, so a
                // failed page does not leave it spinning.
                refresh.finishLoadMore();
                if (msg.what == 0) {
                    List<CouponsBean> got = (List<CouponsBean>) msg.obj;
                    // Page 1 is a full reload, so the old rows are dropped before the new ones are
                    // added.
                    if (page == 1) {
                        coupons.clear();
                    }
                    // Example: pages 1 to 3 loaded, page 4 comes back empty, so page stays 3 and
                    // the next pull asks for page 4 again.
                    if (page == 1 || !got.isEmpty()) {
                        MyCouponsFragment.this.page = page;
                    }
                    coupons.addAll(got);
                    adapter.notifyDataSetChanged();
                    // The empty view follows the whole list, not the last page, so an empty later
                    // page keeps the rows already shown.
                    empty.setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (rootView != null) {
                    SnackbarUtil.showShorCenter(rootView, (String) msg.obj);
                }
            }
        });
    }
}
