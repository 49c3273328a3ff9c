/*
 * Holds typed references to the views of the fragment_four layout, all assigned once in the
 * constructor, together with the bindable event variable. The static inflate methods build the
 * layout through ViewDataBinding.inflateInternal. The bind methods attach to a view that is
 * already inflated through ViewDataBinding.bind. Each factory casts its result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one. setFragmentFourEvent is abstract, so a concrete subclass decides how a
 * new event reaches the views.
 */
package com.android.yunhu.health.doctor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.event.FragmentFourEvent;

public abstract class FragmentFourBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView businessManagerName;
    @NonNull
    public final android.widget.TextView businessManagerPhone;
    @NonNull
    public final android.widget.TextView fragmentFourCouponsBag;
    @NonNull
    public final com.yunhu.health.yhlibrary.widget.CircleImageView fragmentFourIcon;
    @NonNull
    public final android.widget.RelativeLayout fragmentFourInsuranceRl;
    @NonNull
    public final android.view.View fragmentFourInsuranceView;
    @NonNull
    public final android.widget.TextView fragmentFourName;
    @NonNull
    public final android.widget.TextView fragmentFourPhone;
    @NonNull
    public final android.widget.TextView fragmentFourScore;
    @NonNull
    public final android.widget.TextView fragmentFourTitle;
    @NonNull
    public final android.widget.RelativeLayout fragmentFourVpRl;
    @NonNull
    public final androidx.viewpager.widget.ViewPager fragmentFourVpTop;
    @NonNull
    public final android.widget.LinearLayout fragmentFourVpTopLl;
    @NonNull
    public final android.widget.TextView fragmentFourWallet;
    @NonNull
    public final android.view.View fragmentOneTop;
    @NonNull
    public final android.widget.ImageView ivMsg;
    @NonNull
    public final android.widget.ImageView ivRight1;
    @NonNull
    public final android.widget.ImageView ivVipIdentify;
    @NonNull
    public final android.widget.ImageView ivVipIdentify2;
    @NonNull
    public final android.widget.ImageView ivVipIdentify3;
    @NonNull
    public final android.view.View lineCenterOrder;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.RelativeLayout mainRightMessage;
    @NonNull
    public final android.widget.TextView mainTitle;
    @NonNull
    public final android.widget.ImageView msgRightPoint;
    @NonNull
    public final android.widget.RelativeLayout rlCenterOrder;
    @NonNull
    public final android.widget.RelativeLayout rlVipIdentify3;
    @NonNull
    public final android.widget.TextView tvDess;
    @NonNull
    public final android.widget.TextView tvDoctor;
    @Bindable
    protected FragmentFourEvent mFragmentFourEvent;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of local fields the concrete binding
     * observes. The view arguments follow the same order as the fields they fill.
     */
    protected FragmentFourBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView businessManagerName
        , android.widget.TextView businessManagerPhone
        , android.widget.TextView fragmentFourCouponsBag
        , com.yunhu.health.yhlibrary.widget.CircleImageView fragmentFourIcon
        , android.widget.RelativeLayout fragmentFourInsuranceRl
        , android.view.View fragmentFourInsuranceView
        , android.widget.TextView fragmentFourName
        , android.widget.TextView fragmentFourPhone
        , android.widget.TextView fragmentFourScore
        , android.widget.TextView fragmentFourTitle
        , android.widget.RelativeLayout fragmentFourVpRl
        , androidx.viewpager.widget.ViewPager fragmentFourVpTop
        , android.widget.LinearLayout fragmentFourVpTopLl
        , android.widget.TextView fragmentFourWallet
        , android.view.View fragmentOneTop
        , android.widget.ImageView ivMsg
        , android.widget.ImageView ivRight1
        , android.widget.ImageView ivVipIdentify
        , android.widget.ImageView ivVipIdentify2
        , android.widget.ImageView ivVipIdentify3
        , android.view.View lineCenterOrder
        , android.widget.LinearLayout llTitle
        , android.widget.LinearLayout llTop
        , android.widget.RelativeLayout mainRightMessage
        , android.widget.TextView mainTitle
        , android.widget.ImageView msgRightPoint
        , android.widget.RelativeLayout rlCenterOrder
        , android.widget.RelativeLayout rlVipIdentify3
        , android.widget.TextView tvDess
        , android.widget.TextView tvDoctor
    ) {
        // The superclass is initialised before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.businessManagerName = businessManagerName;
        this.businessManagerPhone = businessManagerPhone;
        this.fragmentFourCouponsBag = fragmentFourCouponsBag;
        this.fragmentFourIcon = fragmentFourIcon;
        this.fragmentFourInsuranceRl = fragmentFourInsuranceRl;
        this.fragmentFourInsuranceView = fragmentFourInsuranceView;
        this.fragmentFourName = fragmentFourName;
        this.fragmentFourPhone = fragmentFourPhone;
        this.fragmentFourScore = fragmentFourScore;
        this.fragmentFourTitle = fragmentFourTitle;
        this.fragmentFourVpRl = fragmentFourVpRl;
        this.fragmentFourVpTop = fragmentFourVpTop;
        this.fragmentFourVpTopLl = fragmentFourVpTopLl;
        this.fragmentFourWallet = fragmentFourWallet;
        this.fragmentOneTop = fragmentOneTop;
        this.ivMsg = ivMsg;
        this.ivRight1 = ivRight1;
        this.ivVipIdentify = ivVipIdentify;
        this.ivVipIdentify2 = ivVipIdentify2;
        this.ivVipIdentify3 = ivVipIdentify3;
        this.lineCenterOrder = lineCenterOrder;
        this.llTitle = llTitle;
        this.llTop = llTop;
        this.mainRightMessage = mainRightMessage;
        this.mainTitle = mainTitle;
        this.msgRightPoint = msgRightPoint;
        this.rlCenterOrder = rlCenterOrder;
        this.rlVipIdentify3 = rlVipIdentify3;
        this.tvDess = tvDess;
        this.tvDoctor = tvDoctor;
    }
    /**
     * Abstract: each concrete binding defines how a new event is stored and how it triggers
     * rebinding.
     */
    public abstract void setFragmentFourEvent(@Nullable FragmentFourEvent FragmentFourEvent);
    @Nullable
    public FragmentFourEvent getFragmentFourEvent() {
        return mFragmentFourEvent;
    }
    @NonNull
    public static FragmentFourBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFourBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal building the binding registered for the
        // fragment_four layout id.
        return (FragmentFourBinding)androidx.databinding.ViewDataBinding.<FragmentFourBinding>inflateInternal(inflater, com.android.yunhu.health.doctor.R.layout.fragment_four, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFourBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFourBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are used when the root view is inflated.
        return (FragmentFourBinding)androidx.databinding.ViewDataBinding.<FragmentFourBinding>inflateInternal(inflater, com.android.yunhu.health.doctor.R.layout.fragment_four, null, false, component);
    }
    @NonNull
    public static FragmentFourBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFourBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding.bind finds or builds the binding for this view and layout id, and the
        // result is cast to this type.
        return (FragmentFourBinding)bind(component, view, com.android.yunhu.health.doctor.R.layout.fragment_four);
    }
}
