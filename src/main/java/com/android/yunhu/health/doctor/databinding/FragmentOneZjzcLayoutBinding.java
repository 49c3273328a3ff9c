/*
 * Gives typed access to the thirty-one views with ids in the fragment_one_zjzc_layout resource,
 * plus the static ways to get an instance. Each overload without a component forwards to its
 * component overload with DataBindingUtil.getDefaultComponent(). Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_one_zjzc_layout. The object
 * returned is a concrete subclass that finds every view in the inflated tree and passes them, in
 * parameter order, to the protected constructor. The constructor stores them in final fields that
 * are never reassigned.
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

import com.android.yunhu.health.doctor.R;
import com.yunhu.health.yhlibrary.widget.CircleImageView;

/**
 * Abstract, so callers see only the fields and factory methods. Looking up views and handling
 * dirty state happen in the subclass.
 */
public abstract class FragmentOneZjzcLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout clickdoctor1;

    @NonNull
    public final LinearLayout clickdoctor2;

    @NonNull
    public final LinearLayout clickdoctor3;

    @NonNull
    public final ImageView ivBgjd;

    /**
     * Declared as the library CircleImageView, so code using it needs no cast. The subclass casts
     * slot 24 to exactly this type, so the view in the layout must be of that class.
     */
    @NonNull
    public final CircleImageView ivDoctor1;

    @NonNull
    public final CircleImageView ivDoctor2;

    @NonNull
    public final CircleImageView ivDoctor3;

    @NonNull
    public final ImageView ivZnzd;

    @NonNull
    public final ImageView ivZzcx;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llExpert;

    @NonNull
    public final RelativeLayout reportUnscramble;

    @NonNull
    public final RelativeLayout rlViewfli;

    @NonNull
    public final RelativeLayout rlZjzc;

    @NonNull
    public final RelativeLayout smartDiagnose;

    @NonNull
    public final RelativeLayout symptomQuery;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDoctor1;

    @NonNull
    public final TextView tvDoctor2;

    @NonNull
    public final TextView tvDoctor3;

    @NonNull
    public final TextView tvExpert1;

    @NonNull
    public final TextView tvExpert3;

    @NonNull
    public final TextView tvKymore;

    @NonNull
    public final TextView tvSubTitle1;

    @NonNull
    public final TextView tvSubTitle2;

    @NonNull
    public final TextView tvSubTitle3;

    @NonNull
    public final TextView tvZjTitle;

    /**
     * Typed only as View, so any more specific use needs a cast by the caller.
     */
    @NonNull
    public final View vRedPoint;

    /**
     * One of two ViewFlipper fields. viewfli is the other, a separate view bound from its own id.
     */
    @NonNull
    public final ViewFlipper vfBgjd;

    @NonNull
    public final View viewPoint;

    @NonNull
    public final ViewFlipper viewfli;

    /**
     * Assigns each parameter to the field of the same name. Eleven parameters are TextView and
     * several others share a type, so two swapped arguments still compile. The subclass call must
     * therefore keep exactly this order.
     */
    protected FragmentOneZjzcLayoutBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, LinearLayout clickdoctor1, LinearLayout clickdoctor2,
                                           LinearLayout clickdoctor3, ImageView ivBgjd, CircleImageView ivDoctor1,
                                           CircleImageView ivDoctor2, CircleImageView ivDoctor3, ImageView ivZnzd,
                                           ImageView ivZzcx, LinearLayout llBottom, LinearLayout llExpert,
                                           RelativeLayout reportUnscramble, RelativeLayout rlViewfli,
                                           RelativeLayout rlZjzc, RelativeLayout smartDiagnose,
                                           RelativeLayout symptomQuery, TextView tvDes, TextView tvDoctor1,
                                           TextView tvDoctor2, TextView tvDoctor3, TextView tvExpert1,
                                           TextView tvExpert3, TextView tvKymore, TextView tvSubTitle1,
                                           TextView tvSubTitle2, TextView tvSubTitle3, TextView tvZjTitle,
                                           View vRedPoint, ViewFlipper vfBgjd, View viewPoint, ViewFlipper viewfli) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickdoctor1 = clickdoctor1;
        this.clickdoctor2 = clickdoctor2;
        this.clickdoctor3 = clickdoctor3;
        this.ivBgjd = ivBgjd;
        this.ivDoctor1 = ivDoctor1;
        this.ivDoctor2 = ivDoctor2;
        this.ivDoctor3 = ivDoctor3;
        this.ivZnzd = ivZnzd;
        this.ivZzcx = ivZzcx;
        this.llBottom = llBottom;
        this.llExpert = llExpert;
        this.reportUnscramble = reportUnscramble;
        this.rlViewfli = rlViewfli;
        this.rlZjzc = rlZjzc;
        this.smartDiagnose = smartDiagnose;
        this.symptomQuery = symptomQuery;
        this.tvDes = tvDes;
        this.tvDoctor1 = tvDoctor1;
        this.tvDoctor2 = tvDoctor2;
        this.tvDoctor3 = tvDoctor3;
        this.tvExpert1 = tvExpert1;
        this.tvExpert3 = tvExpert3;
        this.tvKymore = tvKymore;
        this.tvSubTitle1 = tvSubTitle1;
        this.tvSubTitle2 = tvSubTitle2;
        this.tvSubTitle3 = tvSubTitle3;
        this.tvZjTitle = tvZjTitle;
        this.vRedPoint = vRedPoint;
        this.vfBgjd = vfBgjd;
        this.viewPoint = viewPoint;
        this.viewfli = viewfli;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the inflated view is not added
     * to it.
     */
    public static FragmentOneZjzcLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneZjzcLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component overloads name R.layout.fragment_one_zjzc_layout, which is what lets the
        // result be returned as this type.
        return ViewDataBinding.<FragmentOneZjzcLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_zjzc_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOneZjzcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params until it is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOneZjzcLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOneZjzcLayoutBinding>inflateInternal(inflater, R.layout.fragment_one_zjzc_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating again. The lookup is
     * keyed by R.layout.fragment_one_zjzc_layout, so pass that layout's root.
     */
    public static FragmentOneZjzcLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOneZjzcLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOneZjzcLayoutBinding)bind(component, view, R.layout.fragment_one_zjzc_layout);
    }
}
