/*
 * Declares the binding for the action_bar_layout view: a title, left and right text, left and
 * right image ids, and an ActionBarEvent. Each value is held in a protected field that its getter
 * returns. The setters are abstract, so a concrete subclass such as ActionBarLayoutBindingImpl
 * stores the value and schedules the views to update. The static inflate overloads create the
 * layout through DataBindingUtil, and the bind overloads attach to a view already inflated from
 * that layout. Overloads without a DataBindingComponent pass the default one.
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

public abstract class ActionBarLayoutBinding extends ViewDataBinding {
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mRightTxt;
    @Bindable
    protected int mRightID;
    @Bindable
    protected String mLeftTxt;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected ActionBarEvent mActionBarEvent;

    protected ActionBarLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Setters store the value and schedule an update; the views change when pending bindings run,
     * not during this call.
     */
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
     * Image ids read as 0 until their setter is called.
     */
    public int getRightID() {
        return mRightID;
    }

    public abstract void setLeftTxt(@Nullable String leftTxt);

    @Nullable
    public String getLeftTxt() {
        return mLeftTxt;
    }

    public abstract void setLeftID(int leftID);

    public int getLeftID() {
        return mLeftID;
    }

    public abstract void setActionBarEvent(@Nullable ActionBarEvent actionBarEvent);

    @Nullable
    public ActionBarEvent getActionBarEvent() {
        return mActionBarEvent;
    }

    @NonNull
    public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root. When root is null,
        // nothing is attached.
        return (ActionBarLayoutBinding) DataBindingUtil.<ActionBarLayoutBinding>inflate(inflater, com.android.yunhu.health.doctor.R.layout.action_bar_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root view is detached for the caller to
        // place.
        return (ActionBarLayoutBinding) DataBindingUtil.<ActionBarLayoutBinding>inflate(inflater, com.android.yunhu.health.doctor.R.layout.action_bar_layout, null, false, bindingComponent);
    }

    public static ActionBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActionBarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from action_bar_layout, because this layout id selects which binding
        // is built for it.
        return (ActionBarLayoutBinding) bind(bindingComponent, view, R.layout.action_bar_layout);
    }
}
