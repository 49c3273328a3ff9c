/*
 * Abstract binding for the activity_capture layout. It exposes three views resolved at
 * construction: a capture view, a camera preview SurfaceView and a ViewfinderView. It also holds
 * five bindable variables with getters. Setters are abstract so the subclass can mark them dirty
 * and forward them. Static inflate and bind helpers go through DataBindingUtil, using either the
 * default component or a given one, and cast the result to this type.
 */
package com.android.yunhu.health.doctor.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.android.yunhu.health.doctor.event.MipcaEvent;
import com.android.yunhu.health.doctor.zing.ViewfinderView;

public abstract class ActivityCaptureBinding extends ViewDataBinding {
    @NonNull
    public final View captureView;
    @NonNull
    public final SurfaceView previewView;
    @NonNull
    public final ViewfinderView viewfinderView;
    @Bindable
    protected String mLeftTxt;
    @Bindable
    protected MipcaEvent mMipcaEvent;
    @Bindable
    protected int mLeftID;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mRightTxt;

    /**
     * The view arguments arrive already cast by the subclass from its mapped binding slots;
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityCaptureBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View captureView, SurfaceView previewView, ViewfinderView viewfinderView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.captureView = captureView;
                this.previewView = previewView;
                this.viewfinderView = viewfinderView;
    }
    /**
     * Only a setter records a change for rebinding; assigning the protected field directly would
     * bypass it.
     */
    public abstract void setLeftTxt(@Nullable String LeftTxt);
    @Nullable
    public String getLeftTxt() {
        return mLeftTxt;
    }
    public abstract void setMipcaEvent(@Nullable MipcaEvent MipcaEvent);
    @Nullable
    public MipcaEvent getMipcaEvent() {
        return mMipcaEvent;
    }
    public abstract void setLeftID(int LeftID);
    public int getLeftID() {
        return mLeftID;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setRightTxt(@Nullable String RightTxt);
    @Nullable
    public String getRightTxt() {
        return mRightTxt;
    }
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCaptureBinding)DataBindingUtil.<ActivityCaptureBinding>inflate(inflater, com.android.yunhu.health.doctor.R.layout.activity_capture, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given here, so the inflated root gets no parent layout parameters and is
        // not attached.
        return (ActivityCaptureBinding)DataBindingUtil.<ActivityCaptureBinding>inflate(inflater, com.android.yunhu.health.doctor.R.layout.activity_capture, null, false, bindingComponent);
    }
    public static ActivityCaptureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCaptureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on an already inflated view, passing the activity_capture layout id so the
        // matching binding class is created for it.
        return (ActivityCaptureBinding)bind(bindingComponent, view, com.android.yunhu.health.doctor.R.layout.activity_capture);
    }
}
