/*
 * Declares the typed holder for the activity_select_project layout. It keeps one final field per
 * view with an id and two bindable values, a title string and a SelectProjectEvent, whose setters
 * a subclass implements. Static factories inflate the layout or attach to an existing view by
 * passing R.layout.activity_select_project to ViewDataBinding and casting the returned binding to
 * this type. The getters only return the protected fields, so they show whatever a subclass setter
 * last stored.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.event.SelectProjectEvent;
import com.android.yunhu.health.doctor.widget.DirectionTopLayout;

public abstract class ActivitySelectProjectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContent1;
    @NonNull
    public final LinearLayout llDes;
    @NonNull
    public final DirectionTopLayout llProjectContent;
    @NonNull
    public final ListView projectListview;
    @NonNull
    public final TextView projectNextBtn;
    @NonNull
    public final TextView projectSelectDesc;
    @NonNull
    public final TextView projectSelectInfo;
    @NonNull
    public final LinearLayout projectSelectLayout;
    @NonNull
    public final LinearLayout projectSelectList;
    @NonNull
    public final LinearLayout projectSelectListLayout;
    /**
     * projectSelectMark and selectProjectTop are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View projectSelectMark;
    @NonNull
    public final TextView projectSelectNum;
    @NonNull
    public final ScrollView projectSelectScrollview;
    @NonNull
    public final TextView projectSelectTitle;
    @NonNull
    public final LinearLayout projectSelectUp;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlContent2;
    @NonNull
    public final RelativeLayout rlDeliverTip;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final ImageView selectProjectBrandIcon;
    @NonNull
    public final ImageView selectProjectBrandImage;
    @NonNull
    public final TextView selectProjectBrandInfo;
    @NonNull
    public final RecyclerView selectProjectBrandRv;
    @NonNull
    public final TextView selectProjectBrandTv;
    @NonNull
    public final View selectProjectTop;
    @NonNull
    public final ScrollView srlDes;
    @NonNull
    public final ExpandableListView theCheckProjectChild;
    @NonNull
    public final LinearLayout theCheckProjectContent;
    @NonNull
    public final LinearLayout theCheckProjectEmpty;
    @NonNull
    public final ListView theCheckProjectGroup;
    @NonNull
    public final RelativeLayout theCheckProjectLayout;
    @NonNull
    public final RecyclerView theCheckProjectTheme;
    @NonNull
    public final RelativeLayout theCheckProjectTop;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvReporttimedesc;
    @NonNull
    public final TextView tvTestmethod;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected String mTitle;
    @Bindable
    protected SelectProjectEvent mSelectProjectEvent;
    /**
     * Arguments are assigned purely by position. Swapping two of the same type, such as two of the
     * many TextViews, would still compile but would wire the wrong view to a field.
     */
    protected ActivitySelectProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent1, LinearLayout llDes, DirectionTopLayout llProjectContent
        , ListView projectListview, TextView projectNextBtn, TextView projectSelectDesc
        , TextView projectSelectInfo, LinearLayout projectSelectLayout, LinearLayout projectSelectList
        , LinearLayout projectSelectListLayout, View projectSelectMark, TextView projectSelectNum
        , ScrollView projectSelectScrollview, TextView projectSelectTitle, LinearLayout projectSelectUp
        , RelativeLayout rlContent, RelativeLayout rlContent2, RelativeLayout rlDeliverTip
        , RelativeLayout rlTitle, ImageView selectProjectBrandIcon, ImageView selectProjectBrandImage
        , TextView selectProjectBrandInfo, RecyclerView selectProjectBrandRv, TextView selectProjectBrandTv
        , View selectProjectTop, ScrollView srlDes, ExpandableListView theCheckProjectChild
        , LinearLayout theCheckProjectContent, LinearLayout theCheckProjectEmpty, ListView theCheckProjectGroup
        , RelativeLayout theCheckProjectLayout, RecyclerView theCheckProjectTheme, RelativeLayout theCheckProjectTop
        , TextView tvDes, TextView tvRemark, TextView tvReporttimedesc, TextView tvTestmethod
        , TextView tvTip, TextView tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass may
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent1 = llContent1;
        this.llDes = llDes;
        this.llProjectContent = llProjectContent;
        this.projectListview = projectListview;
        this.projectNextBtn = projectNextBtn;
        this.projectSelectDesc = projectSelectDesc;
        this.projectSelectInfo = projectSelectInfo;
        this.projectSelectLayout = projectSelectLayout;
        this.projectSelectList = projectSelectList;
        this.projectSelectListLayout = projectSelectListLayout;
        this.projectSelectMark = projectSelectMark;
        this.projectSelectNum = projectSelectNum;
        this.projectSelectScrollview = projectSelectScrollview;
        this.projectSelectTitle = projectSelectTitle;
        this.projectSelectUp = projectSelectUp;
        this.rlContent = rlContent;
        this.rlContent2 = rlContent2;
        this.rlDeliverTip = rlDeliverTip;
        this.rlTitle = rlTitle;
        this.selectProjectBrandIcon = selectProjectBrandIcon;
        this.selectProjectBrandImage = selectProjectBrandImage;
        this.selectProjectBrandInfo = selectProjectBrandInfo;
        this.selectProjectBrandRv = selectProjectBrandRv;
        this.selectProjectBrandTv = selectProjectBrandTv;
        this.selectProjectTop = selectProjectTop;
        this.srlDes = srlDes;
        this.theCheckProjectChild = theCheckProjectChild;
        this.theCheckProjectContent = theCheckProjectContent;
        this.theCheckProjectEmpty = theCheckProjectEmpty;
        this.theCheckProjectGroup = theCheckProjectGroup;
        this.theCheckProjectLayout = theCheckProjectLayout;
        this.theCheckProjectTheme = theCheckProjectTheme;
        this.theCheckProjectTop = theCheckProjectTop;
        this.tvDes = tvDes;
        this.tvRemark = tvRemark;
        this.tvReporttimedesc = tvReporttimedesc;
        this.tvTestmethod = tvTestmethod;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass decides whether a new title marks the binding dirty and schedules a rebind.
     * getTitle just returns the stored field, which is null until it is set.
     */
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Abstract like setTitle. getSelectProjectEvent returns whatever handler was last stored, or
     * null if none was.
     */
    public abstract void setSelectProjectEvent(@Nullable SelectProjectEvent SelectProjectEvent);
    @Nullable
    public SelectProjectEvent getSelectProjectEvent() {
        return mSelectProjectEvent;
    }
    @NonNull
    public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true the inflated layout is
        // added to root; with false, root only supplies layout parameters, and a null root
        // supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This variant takes an explicit component. inflateInternal inflates the layout and
        // returns its binding typed as this class.
        return ViewDataBinding.<ActivitySelectProjectBinding>inflateInternal(inflater, R.layout.activity_select_project, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root view is not attached and gets no layout
        // parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySelectProjectBinding>inflateInternal(inflater, R.layout.activity_select_project, null, false, component);
    }
    /**
     * Attaches a binding to a view that is already inflated, using the default component.
     */
    public static ActivitySelectProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the lookup can match the view to activity_select_project, and
        // the result is cast to this type.
        return (ActivitySelectProjectBinding)bind(component, view, R.layout.activity_select_project);
    }
}
