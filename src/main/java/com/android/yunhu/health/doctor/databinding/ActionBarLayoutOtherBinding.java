/*
 * Declares the binding for the action_bar_layout_other view. It carries a title, right text, a
 * right image id and an ActionBarEvent, but no left text or left image. Each value lives in a
 * protected field that its getter returns. The abstract setters are left to a concrete subclass,
 * which also updates the views. Static inflate overloads build the layout through DataBindingUtil,
 * and bind overloads wrap a view already inflated from that layout. The shorter overloads fill in
 * the default DataBindingComponent.
 */
package com.android.yunhu.health.doctor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.event.ActionBarEvent;

public abstract class ActionBarLayoutOtherBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mRightTxt;
    @Bindable
    protected int mRightID;
    @Bindable
    protected ActionBarEvent mActionBarEvent;

    protected ActionBarLayoutOtherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setRightTxt(@Nullable String rightTxt);

    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }

    public abstract void setRightID(int rightID);

    /**
     * Reads as 0 until setRightID is called.
     */
    public int getRightID() {
        return mRightID;
    }

    public abstract void setActionBarEvent(@Nullable ActionBarEvent actionBarEvent);

    @Nullable
    public ActionBarEvent getActionBarEvent() {
        return mActionBarEvent;
    }

    @NonNull
    public static ActionBarLayoutOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionBarLayoutOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added to root; the binding is returned in both
        // cases.
        return (ActionBarLayoutOtherBinding) DataBindingUtil.<ActionBarLayoutOtherBinding>inflate(inflater, com.android.yunhu.health.doctor.R.layout.action_bar_layout_other, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActionBarLayoutOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionBarLayoutOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the returned root detached for the caller to add.
        return (ActionBarLayoutOtherBinding) DataBindingUtil.<ActionBarLayoutOtherBinding>inflate(inflater, com.android.yunhu.health.doctor.R.layout.action_bar_layout_other, null, false, bindingComponent);
    }

    public static ActionBarLayoutOtherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActionBarLayoutOtherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Uses the action_bar_layout_other id, so the view passed in must come from that layout.
        return (ActionBarLayoutOtherBinding) bind(bindingComponent, view, R.layout.action_bar_layout_other);
    }
}
