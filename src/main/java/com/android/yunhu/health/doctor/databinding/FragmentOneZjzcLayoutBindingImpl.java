/*
 * Creates the concrete binding for fragment_one_zjzc_layout. One mapBindings pass over the
 * inflated tree fills a 32-slot array, using the static table to choose each view's slot. The
 * private constructor casts the slots into the thirty-one parent fields, detaches the layout tag
 * and registers itself on the root. Finally it calls invalidateAll, which sets the dirty flag and
 * asks for a rebind. All flag reads and writes take the lock on this object, and executeBindings
 * only clears the flag, because nothing is bound here.
 */
package com.android.yunhu.health.doctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.yunhu.health.doctor.R;

public class FragmentOneZjzcLayoutBindingImpl extends FragmentOneZjzcLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so the 31 ids fill slots 1 to 31. For example,
        // R.id.tv_expert1 is slot 8 and becomes tvExpert1, and R.id.clickdoctor1 is slot 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_expert, 1);
        sViewsWithIds.put(R.id.rl_zjzc, 2);
        sViewsWithIds.put(R.id.tv_zj_title, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
        sViewsWithIds.put(R.id.tv_kymore, 5);
        sViewsWithIds.put(R.id.symptomQuery, 6);
        sViewsWithIds.put(R.id.iv_zzcx, 7);
        sViewsWithIds.put(R.id.tv_expert1, 8);
        sViewsWithIds.put(R.id.tvSubTitle1, 9);
        sViewsWithIds.put(R.id.reportUnscramble, 10);
        sViewsWithIds.put(R.id.iv_bgjd, 11);
        sViewsWithIds.put(R.id.vf_bgjd, 12);
        sViewsWithIds.put(R.id.tvSubTitle2, 13);
        sViewsWithIds.put(R.id.smartDiagnose, 14);
        sViewsWithIds.put(R.id.iv_znzd, 15);
        sViewsWithIds.put(R.id.tv_expert3, 16);
        sViewsWithIds.put(R.id.tvSubTitle3, 17);
        sViewsWithIds.put(R.id.v_red_point, 18);
        sViewsWithIds.put(R.id.rl_viewfli, 19);
        sViewsWithIds.put(R.id.view_point, 20);
        sViewsWithIds.put(R.id.viewfli, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.clickdoctor1, 23);
        sViewsWithIds.put(R.id.iv_doctor1, 24);
        sViewsWithIds.put(R.id.tv_doctor1, 25);
        sViewsWithIds.put(R.id.clickdoctor2, 26);
        sViewsWithIds.put(R.id.iv_doctor2, 27);
        sViewsWithIds.put(R.id.tv_doctor2, 28);
        sViewsWithIds.put(R.id.clickdoctor3, 29);
        sViewsWithIds.put(R.id.iv_doctor3, 30);
        sViewsWithIds.put(R.id.tv_doctor3, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOneZjzcLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length: slot 0 for the root plus 31 ids. An id added to the table with
        // slot 32 would need the length raised to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentOneZjzcLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: first bindings[23] for
        // clickdoctor1, then slots 26 and 29 for the other two, then slot 11 for ivBgjd. A wrong
        // index whose view has the same type, such as two TextView slots swapped, still compiles
        // and puts content in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[11]
            , (com.yunhu.health.yhlibrary.widget.CircleImageView) bindings[24]
            , (com.yunhu.health.yhlibrary.widget.CircleImageView) bindings[27]
            , (com.yunhu.health.yhlibrary.widget.CircleImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.widget.ViewFlipper) bindings[12]
            , (android.view.View) bindings[20]
            , (android.widget.ViewFlipper) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root. setRootTag then records this binding on root, so
        // binding the same view again can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit means a rebind is pending. hasPendingBindings returns true until
                // executeBindings sets the flags back to 0, and requestRebind schedules that run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observable field count is 0, so no field change ever triggers a rebind here.
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll. A flag set at the same
        // moment is either seen here or left for the next run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
