/*
 * Declares the binding for the activity_pay layout: the layout's views as final fields, plus three
 * bindable values (left id, pay event and title) whose setters a subclass must supply. The static
 * inflate and bind factories all go through ViewDataBinding with R.layout.activity_pay, and the
 * overloads without a component pass DataBindingUtil's default component. The constructor receives
 * views that have already been located and registers the action bar as a contained binding.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.event.PayEvent;

public abstract class ActivityPayBinding extends ViewDataBinding {

    @NonNull
    public final ActionBarWhiteLayoutBinding actionBar;

    @NonNull
    public final TextView amountOfRealPay;

    @NonNull
    public final TextView deliverAmount;

    @NonNull
    public final TextView discountAmount;

    /**
     * Several entries are typed only as View, so a caller that needs a specific widget type must
     * cast.
     */
    @NonNull
    public final View loadingView1;

    @NonNull
    public final View loadingView2;

    @NonNull
    public final View loadingView3;

    @NonNull
    public final View payAli;

    @NonNull
    public final TextView payContinueToEnter;

    @NonNull
    public final TextView payCurrentBalance;

    @NonNull
    public final TextView payFoldAmountAfter;

    @NonNull
    public final TextView payFoldAmountBefore;

    @NonNull
    public final View payRemaining;

    @NonNull
    public final View payRemainingV;

    @NonNull
    public final View payWechat;

    @NonNull
    public final LinearLayout payingLayout;

    @NonNull
    public final TextView platformSubsidies;

    @NonNull
    public final RelativeLayout rlLogisticsCost;

    @NonNull
    public final RelativeLayout rlRemaining;

    @NonNull
    public final RelativeLayout rlWallet;

    @NonNull
    public final View theWallet;

    @NonNull
    public final TextView theWalletBalance;

    @NonNull
    public final View theWalletV;

    @NonNull
    public final View vRemaining;

    @NonNull
    public final View vWallet;

    /**
     * Stays 0 until a subclass setter writes it; getLeftID returns whatever was last stored here.
     */
    @Bindable
    protected int mLeftID;

    /**
     * Stays null until setPayEvent is implemented and called, so getPayEvent can return null.
     */
    @Bindable
    protected PayEvent mPayEvent;

    @Bindable
    protected String mTitle;

    /**
     * _localFieldCount goes to the superclass to size the number of observed fields, and the views
     * arrive in the order that the subclass mapped them.
     */
    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarWhiteLayoutBinding actionBar, TextView amountOfRealPay, TextView deliverAmount,
        TextView discountAmount, View loadingView1, View loadingView2, View loadingView3,
        View payAli, TextView payContinueToEnter, TextView payCurrentBalance,
        TextView payFoldAmountAfter, TextView payFoldAmountBefore, View payRemaining,
        View payRemainingV, View payWechat, LinearLayout payingLayout, TextView platformSubsidies,
        RelativeLayout rlLogisticsCost, RelativeLayout rlRemaining, RelativeLayout rlWallet,
        View theWallet, TextView theWalletBalance, View theWalletV, View vRemaining, View vWallet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registering the action bar as contained routes its rebind requests through this binding.
        setContainedBinding(this.actionBar);
        this.amountOfRealPay = amountOfRealPay;
        this.deliverAmount = deliverAmount;
        this.discountAmount = discountAmount;
        this.loadingView1 = loadingView1;
        this.loadingView2 = loadingView2;
        this.loadingView3 = loadingView3;
        this.payAli = payAli;
        this.payContinueToEnter = payContinueToEnter;
        this.payCurrentBalance = payCurrentBalance;
        this.payFoldAmountAfter = payFoldAmountAfter;
        this.payFoldAmountBefore = payFoldAmountBefore;
        this.payRemaining = payRemaining;
        this.payRemainingV = payRemainingV;
        this.payWechat = payWechat;
        this.payingLayout = payingLayout;
        this.platformSubsidies = platformSubsidies;
        this.rlLogisticsCost = rlLogisticsCost;
        this.rlRemaining = rlRemaining;
        this.rlWallet = rlWallet;
        this.theWallet = theWallet;
        this.theWalletBalance = theWalletBalance;
        this.theWalletV = theWalletV;
        this.vRemaining = vRemaining;
        this.vWallet = vWallet;
    }

    /**
     * Each setter is abstract, so the dirty marking and rebind scheduling live in the subclass,
     * while each getter only reads the stored field.
     */
    public abstract void setLeftID(int LeftID);

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setPayEvent(PayEvent PayEvent);

    public PayEvent getPayEvent() {
        return mPayEvent;
    }

    public abstract void setTitle(String Title);

    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_pay and creates the matching binding; the view is
        // added to root only when attachToRoot is true.
        return (ActivityPayBinding)ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with a null parent and false means no parent layout parameters are applied to
        // the layout's root view.
        return (ActivityPayBinding)ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
    }
    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view hierarchy that already exists, using the activity_pay layout id to
        // choose the binding, instead of inflating a new one.
        return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
    }
}
