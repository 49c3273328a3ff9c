/*
 * Finds the 24 views of the web page layout by id and hands them to ActivityWebviewBinding, then
 * runs a minimal rebind cycle for a layout with no variables. sViewsWithIds maps each view id to a
 * slot in the array that mapBindings fills, with slot 0 being the root. A single dirty flag,
 * guarded by the instance lock, records that a rebind is pending: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_webview layout. */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    /**
     * Slots 1 to 24 are each used once, so with the root at slot 0 the array needs 25 entries,
     * which is the count passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_place_holder, 1);
        sViewsWithIds.put(R.id.web_view_action_bar, 2);
        sViewsWithIds.put(R.id.action_bar, 3);
        sViewsWithIds.put(R.id.viewScrollBg, 4);
        sViewsWithIds.put(R.id.webView_iv_back, 5);
        sViewsWithIds.put(R.id.webView_iv_close, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.rl_center_search, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.webView_rl_tv, 10);
        sViewsWithIds.put(R.id.tv_right, 11);
        sViewsWithIds.put(R.id.webView_rl_point, 12);
        sViewsWithIds.put(R.id.ivPoint, 13);
        sViewsWithIds.put(R.id.webView_rl_scan, 14);
        sViewsWithIds.put(R.id.ivScan, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
        sViewsWithIds.put(R.id.ll_webview, 17);
        sViewsWithIds.put(R.id.webview_wv, 18);
        sViewsWithIds.put(R.id.web_empty_ll, 19);
        sViewsWithIds.put(R.id.tv_reload, 20);
        sViewsWithIds.put(R.id.paying_layout, 21);
        sViewsWithIds.put(R.id.loading_view1, 22);
        sViewsWithIds.put(R.id.loading_view2, 23);
        sViewsWithIds.put(R.id.loading_view3, 24);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the views are found before super
        // stores them; for example, R.id.webview_wv maps to 18, and bindings[18] becomes
        // webviewWv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, matching onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.android.yunhu.health.doctor.widget.ObservableWebView) bindings[18]
);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs after super returns and before this body, so its
        // all-set bits are replaced here with 0x1 and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Every id is rejected, since no variable is accepted by this binding.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock makes hasPendingBindings report false once a
        // rebind starts; nothing is bound after that.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
