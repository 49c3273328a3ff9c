/*
 * Gives typed access to the eight views with ids in the fragment_one_zyjy_layout resource and the
 * static ways to get an instance. Each overload without a component forwards to its component
 * overload with DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_one_zyjy_layout. The object
 * returned is a concrete subclass that finds the views in the tree and passes them to the
 * protected constructor, which keeps them in final fields.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;
import com.android.yunhu.health.doctor.widget.MyRecyclerView;
import com.yunhu.health.yhlibrary.widget.RoundAngleImageView;

/**
 * Abstract, so callers use only these fields and factories. Looking up views and tracking dirty
 * state belong to the subclass.
 */
public abstract class FragmentOneZyjyLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cvProfessionExamine;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final RoundAngleImageView ivTop;

    @NonNull
    public final ImageView ivZyjySmallLogo;

    /**
     * Both list fields use the app's MyRecyclerView class. The subclass casts each slot to exactly
     * that type, so the layout must use it too.
     */
    @NonNull
    public final MyRecyclerView recyclerView;

    @NonNull
    public final MyRecyclerView recyclerView2;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvZyjySamllDes;

    /**
     * Stores each view as given, with no checks. recyclerView and recyclerView2 share a type, so
     * swapped arguments would compile and exchange the two lists.
     */
    protected FragmentOneZyjyLayoutBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, FrameLayout cvProfessionExamine, ImageView ivArrow,
                                           RoundAngleImageView ivTop, ImageView ivZyjySmallLogo,
                                           MyRecyclerView recyclerView, MyRecyclerView recyclerView2, TextView tvMore,
                                           TextView tvZyjySamllDes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvProfessionExamine = cvProfessionExamine;
        this.ivArrow = ivArrow;
        this.ivTop = ivTop;
        this.ivZyjySmallLogo = ivZyjySmallLogo;
        this.recyclerView = recyclerView;
        this.recyclerView2 = recyclerView2;
        this.tvMore = tvMore;
        this.tvZyjySamllDes = tvZyjySamllDes;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    public static FragmentOneZyjyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneZyjyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOneZyjyLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_zyjy_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOneZyjyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneZyjyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOneZyjyLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_zyjy_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again. The lookup is
     * keyed by R.layout.fragment_one_zyjy_layout, so pass that layout's root.
     */
    public static FragmentOneZyjyLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneZyjyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneZyjyLayoutBinding)bind(component, view, R.layout.fragment_one_zyjy_layout);
    }
}
