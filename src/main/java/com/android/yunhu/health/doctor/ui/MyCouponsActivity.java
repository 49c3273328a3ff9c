/*
 * Shows the user's coupons in three tabs (unused, used and expired) under a filter popup. onCreate
 * binds views with ButterKnife and requests the coupon types. The three MyCouponsFragment pages
 * are built, the pager wired and the filter button enabled only when that request succeeds.
 * Choosing a filter entry writes the chosen type and coupon type into MyCouponsFragment's static
 * fields, moves the check mark in the shared data list and reloads the fragment on the current
 * tab. The dim background view vBg is visible while the popup is open, and tapping it closes the
 * popup.
 */
package com.android.yunhu.health.doctor.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.base.BaseActivity;
import com.android.yunhu.health.doctor.base.BaseHandler;
import com.android.yunhu.health.doctor.bean.CouponType;
import com.android.yunhu.health.doctor.dialog.PopUpFilter;
import com.android.yunhu.health.doctor.fragment.MyCouponsFragment;
import com.android.yunhu.health.doctor.http.APIManagerUtils;
import com.android.yunhu.health.doctor.listener.OnCallbackListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yunhu.health.yhlibrary.easysnackbar.SnackbarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠劵
 */
public class MyCouponsActivity extends BaseActivity {

    //顶部导航栏
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @SuppressLint("NonConstantResourceId")
    @BindView(com.android.yunhu.health.module.core.R.id.tv_title)
    TextView tvTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.sl_list)
    SlidingTabLayout slList;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.vp)
    ViewPager vp;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.v_bg)
    View vBg;
    private MyPagerAdapter mPageAdapter;
    /**
     * Tab labels in page order: position i matches the fragment created with newInstance(i + 1).
     */
    private final String[] mTitles = {
            "未使用", "已使用", "已过期"
    };
    /**
     * Stays null until getCouponType succeeds, and onResume checks for that. instantiateItem
     * replaces the entries with the fragments the FragmentManager actually holds.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Coupon type groups from the server. They are passed to PopUpFilter, and refreshFragment
     * changes their check flags in place.
     */
    List<CouponType.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        ButterKnife.bind(this);
        getCouponType();
        // Tapping the dim background closes the popup; the popup's dismiss listener then hides
        // vBg.
        vBg.setOnClickListener(v -> {
            if (popUpFilter.isShowing()) {
                popUpFilter.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 当vp的当前界面是未使用时刷新数据
        if(mFragments != null && vp.getCurrentItem() == 0){
            MyCouponsFragment fragment = (MyCouponsFragment) mFragments.get(0);
            if(fragment != null){
                fragment.reflashData();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_back, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_filter:
                showFilterPopWindow();
                break;
        }
    }

    /**
     * 获取优惠券类型
     */
    public void getCouponType(){
        APIManagerUtils.getInstance().getCouponType(new BaseHandler.MyHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what 0 means success, with a JSON array of groups in obj. Any other value
                // carries an error string that is shown in a snackbar.
                if (msg.what == 0){
                    data = new Gson().fromJson(msg.obj.toString(), new TypeToken<List<CouponType.DataBean>>(){}.getType());
                    // 初始化第一个的状态
                    data.get(0).getCoupon_types().get(0).setCheck(true);
                    // Enabled only after data has loaded, because the popup is built from data.
                    tvFilter.setEnabled(true);
                    mFragments = new ArrayList<>();
                    // Arguments 1, 2 and 3 follow the tab order in mTitles.
                    mFragments.add(MyCouponsFragment.newInstance(1));
                    mFragments.add(MyCouponsFragment.newInstance(2));
                    mFragments.add(MyCouponsFragment.newInstance(3));
                    mPageAdapter = new MyPagerAdapter(getSupportFragmentManager());
                    vp.setAdapter(mPageAdapter);
                    slList.setViewPager(vp);
                    // A limit of 2 keeps all three pages alive, so switching tabs does not
                    // recreate them.
                    vp.setOffscreenPageLimit(2);
                }else {
                    SnackbarUtil.showShorCenter(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (String)msg.obj);
                }
            }
        });
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The FragmentManager may return an existing fragment rather than the one from
            // getItem. Storing it back keeps mFragments pointing at the fragments on screen, which
            // onResume and refreshFragment cast and reload.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.set(position, fragment);
            return fragment;
        }
    }

    private PopUpFilter popUpFilter;

    private void showFilterPopWindow() {
        // The popup is built once and reused, so it keeps the same data list whose check flags
        // refreshFragment updates.
        if (popUpFilter == null) {
            popUpFilter = new PopUpFilter(this, data, new OnCallbackListener() {
                @Override
                public void onUnSelected(int typeIndex, int couponIndex) {

                }

                @Override
                public void onSelected(int typeIndex, int couponIndex) {
                    refreshFragment(typeIndex,couponIndex);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onComplete() {

                }
            });
            // Hides the background however the popup closes, whether by a tap on vBg or a toggle
            // of the filter button.
            popUpFilter.setOnDismissListener(() -> {
                vBg.setVisibility(View.GONE);
            });
        }
        if (popUpFilter.isShowing()) {
            popUpFilter.dismiss();
        } else {
            popUpFilter.showAsDropDown(rlTitle);
        }
        // Evaluated after the toggle, so opening the popup shows vBg and closing it hides vBg.
        vBg.setVisibility(popUpFilter.isShowing() ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新当前页的数据
     * @param typeIndex
     * @param couponIndex
     */
    private void refreshFragment(int typeIndex , int couponIndex) {
        // 列表使用的参数
        MyCouponsFragment.type = data.get(typeIndex).getType();
        // Example: typeIndex 1 and couponIndex 0 set type to the second group's type and
        // coupon_type to that group's first entry. These static fields are shared by all three
        // fragments.
        MyCouponsFragment.coupon_type = data.get(typeIndex).getCoupon_types().get(couponIndex).getCoupon_type();
        // 初始化所有的选中状态
        for (CouponType.DataBean datum : data) {
            for (CouponType.DataBean.CouponTypesBean coupon_type : datum.getCoupon_types()) {
                coupon_type.setCheck(false);
            }
        }
        data.get(typeIndex).getCoupon_types().get(couponIndex).setCheck(true);
        // Only the fragment on the visible tab is reloaded here.
        MyCouponsFragment fragment = (MyCouponsFragment) mFragments.get(vp.getCurrentItem());
        fragment.reflashData();
    }
}
