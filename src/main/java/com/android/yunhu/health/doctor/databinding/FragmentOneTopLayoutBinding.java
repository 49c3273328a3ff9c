/*
 * Gives typed access to the views of the fragment_one_top_layout resource and the static ways to
 * get an instance. Each inflate or bind overload without a component forwards to its component
 * overload with DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_one_top_layout. The object
 * returned is a concrete subclass that finds the nine views in the inflated tree and passes them
 * to the protected constructor, which keeps them in final fields.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.yunhu.health.doctor.R;

/**
 * Abstract, so callers work only with these fields and factory methods. Finding each view in the
 * tree and tracking dirty state are left to the subclass.
 */
public abstract class FragmentOneTopLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fragmentOneTopLl;

    @NonNull
    public final RelativeLayout fragmentOneTopRl;

    @NonNull
    public final RecyclerView fragmentOneTopRv;

    @NonNull
    public final ViewPager fragmentOneTopVp;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llTopNews;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewFlipper viewfli;

    /**
     * Stores each view as given, with no checks. _localFieldCount is how many observable fields
     * the base class watches, and the subclass passes 0.
     */
    protected FragmentOneTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout fragmentOneTopLl, RelativeLayout fragmentOneTopRl,
                                          RecyclerView fragmentOneTopRv, ViewPager fragmentOneTopVp, ImageView ivLeft,
                                          ImageView ivRight, LinearLayout llTopNews, TextView tvTitle,
                                          ViewFlipper viewfli) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentOneTopLl = fragmentOneTopLl;
        this.fragmentOneTopRl = fragmentOneTopRl;
        this.fragmentOneTopRv = fragmentOneTopRv;
        this.fragmentOneTopVp = fragmentOneTopVp;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llTopNews = llTopNews;
        this.tvTitle = tvTitle;
        this.viewfli = viewfli;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    public static FragmentOneTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneTopLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_top_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOneTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params until it is added
        // to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOneTopLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_top_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again. The lookup is
     * keyed by R.layout.fragment_one_top_layout, so pass that layout's root view.
     */
    public static FragmentOneTopLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneTopLayoutBinding)bind(component, view, R.layout.fragment_one_top_layout);
    }
}
