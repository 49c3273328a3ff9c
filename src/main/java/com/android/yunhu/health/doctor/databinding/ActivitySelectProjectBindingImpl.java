/*
 * Binds the select-project layout to two variables, a title string and a SelectProjectEvent
 * handler. The constructor maps the inflated tree into a 42-slot view array, passes most views to
 * the base class, and keeps the root, slot 2 text and slot 3 image privately. setTitle and
 * setSelectProjectEvent, or setVariable with ids 90 and 28, each set their own dirty bit and
 * schedule a rebind. executeBindings then writes the title into the slot 2 text and attaches three
 * cached listeners. Those listeners forward clicks on the title layout, the slot 2 text and the
 * slot 3 image to clickLeftView, clickSelectBrand and clickRightView.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_select_project layout. */
public class ActivitySelectProjectBindingImpl extends ActivitySelectProjectBinding {

    /**
     * Maps each id'd view to its bindings slot, from 4 to 41. Slots 0 to 3 (the root, rlTitle, the
     * title text and the image) are found through their binding tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.project_select_layout, 4);
        sViewsWithIds.put(R.id.project_select_list_layout, 5);
        sViewsWithIds.put(R.id.project_select_num, 6);
        sViewsWithIds.put(R.id.project_select_scrollview, 7);
        sViewsWithIds.put(R.id.project_select_info, 8);
        sViewsWithIds.put(R.id.project_next_btn, 9);
        sViewsWithIds.put(R.id.ll_content1, 10);
        sViewsWithIds.put(R.id.select_project_top, 11);
        sViewsWithIds.put(R.id.the_check_project_top, 12);
        sViewsWithIds.put(R.id.select_project_brand_icon, 13);
        sViewsWithIds.put(R.id.select_project_brand_tv, 14);
        sViewsWithIds.put(R.id.select_project_brand_info, 15);
        sViewsWithIds.put(R.id.select_project_brand_image, 16);
        sViewsWithIds.put(R.id.select_project_brand_rv, 17);
        sViewsWithIds.put(R.id.rl_content2, 18);
        sViewsWithIds.put(R.id.the_check_project_layout, 19);
        sViewsWithIds.put(R.id.the_check_project_content, 20);
        sViewsWithIds.put(R.id.the_check_project_group, 21);
        sViewsWithIds.put(R.id.the_check_project_theme, 22);
        sViewsWithIds.put(R.id.the_check_project_child, 23);
        sViewsWithIds.put(R.id.the_check_project_empty, 24);
        sViewsWithIds.put(R.id.project_select_mark, 25);
        sViewsWithIds.put(R.id.project_select_list, 26);
        sViewsWithIds.put(R.id.project_select_up, 27);
        sViewsWithIds.put(R.id.project_select_title, 28);
        sViewsWithIds.put(R.id.project_select_desc, 29);
        sViewsWithIds.put(R.id.project_listview, 30);
        sViewsWithIds.put(R.id.rl_deliver_tip, 31);
        sViewsWithIds.put(R.id.tv_tip, 32);
        sViewsWithIds.put(R.id.rl_content, 33);
        sViewsWithIds.put(R.id.ll_project_content, 34);
        sViewsWithIds.put(R.id.ll_des, 35);
        sViewsWithIds.put(R.id.tv_title, 36);
        sViewsWithIds.put(R.id.srl_des, 37);
        sViewsWithIds.put(R.id.tv_des, 38);
        sViewsWithIds.put(R.id.tv_reporttimedesc, 39);
        sViewsWithIds.put(R.id.tv_testmethod, 40);
        sViewsWithIds.put(R.id.tv_remark, 41);
    }
    /**
     * The title text. It shows the bound title and also carries the select-brand click listener.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the clickRightView listener. No base field exposes it.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    private OnClickListenerImpl mSelectProjectEventClickLeftViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSelectProjectEventClickSelectBrandAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSelectProjectEventClickRightViewAndroidViewViewOnClickListener;

    public ActivitySelectProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the array size, slots 0 through 41, matching the highest table index 41
        // (tv_remark).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private ActivitySelectProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's declared order, not by slot number. For
        // example, slot 10 (ll_content1) comes first, while slot 1, the tag-found title layout,
        // sits nineteenth as rlTitle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[35]
            , (com.android.yunhu.health.doctor.widget.DirectionTopLayout) bindings[34]
            , (android.widget.ListView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[11]
            , (android.widget.ScrollView) bindings[37]
            , (android.widget.ExpandableListView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ListView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These tags were needed only to locate the four tag-found views, so they are cleared once
        // the views are held.
        this.mboundView0.setTag(null);
        this.rlTitle.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root, so a later lookup from that view returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass applies the title and listeners even before
        // either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, just above the title bit 0x1 and the handler bit
                // 0x2. Each mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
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
        // 90 is the id setTitle notifies and 28 the id setSelectProjectEvent notifies. Any other
        // id returns false, and a value of the wrong type fails at the cast.
        if (90 == variableId) {
            setTitle((String) variable);
        }
        else if (28 == variableId) {
            setSelectProjectEvent((com.android.yunhu.health.doctor.event.SelectProjectEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The field is written before the flag, so a pass that sees bit 0x1 also reads the new
        // title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        // This only queues executeBindings. Setting the title and the handler back to back yields
        // one pass with flags 0x3.
        super.requestRebind();
    }
    @Override
    public void setSelectProjectEvent(@Nullable com.android.yunhu.health.doctor.event.SelectProjectEvent SelectProjectEvent) {
        this.mSelectProjectEvent = SelectProjectEvent;
        synchronized(this) {
            // Bit 0x2 alone triggers only the listener block, so the title text is not rewritten
            // when just the handler changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets new bits and queues another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        com.android.yunhu.health.doctor.event.SelectProjectEvent selectProjectEvent = mSelectProjectEvent;
        View.OnClickListener selectProjectEventClickLeftViewAndroidViewViewOnClickListener = null;
        View.OnClickListener selectProjectEventClickSelectBrandAndroidViewViewOnClickListener = null;
        View.OnClickListener selectProjectEventClickRightViewAndroidViewViewOnClickListener = null;

        // The mask 0x6 means handler changed or invalidate-all. Listeners are reused and
        // re-pointed via setValue, and a null handler leaves all three null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (selectProjectEvent != null) {
                    selectProjectEventClickLeftViewAndroidViewViewOnClickListener = (((mSelectProjectEventClickLeftViewAndroidViewViewOnClickListener == null) ? (mSelectProjectEventClickLeftViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSelectProjectEventClickLeftViewAndroidViewViewOnClickListener).setValue(selectProjectEvent));
                    selectProjectEventClickSelectBrandAndroidViewViewOnClickListener = (((mSelectProjectEventClickSelectBrandAndroidViewViewOnClickListener == null) ? (mSelectProjectEventClickSelectBrandAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSelectProjectEventClickSelectBrandAndroidViewViewOnClickListener).setValue(selectProjectEvent));
                    selectProjectEventClickRightViewAndroidViewViewOnClickListener = (((mSelectProjectEventClickRightViewAndroidViewViewOnClickListener == null) ? (mSelectProjectEventClickRightViewAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mSelectProjectEventClickRightViewAndroidViewViewOnClickListener).setValue(selectProjectEvent));
                }
        }
        // The mask 0x5 means title changed or invalidate-all. For example, after setTitle alone
        // the flags are 0x1: 0x1 & 0x5 is nonzero, so the text is set, while 0x1 & 0x6 is zero, so
        // the listeners stay untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null handler attaches null listeners here, so clicks that were wired to an earlier
            // handler stop.
            this.rlTitle.setOnClickListener(selectProjectEventClickLeftViewAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(selectProjectEventClickSelectBrandAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(selectProjectEventClickRightViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to clickLeftView. setValue returns null for a null handler, so no listener
     * is attached that would fail on click.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SelectProjectEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.SelectProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickLeftView(arg0); 
        }
    }
    /**
     * Forwards clicks on the title text to clickSelectBrand, using the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SelectProjectEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.SelectProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickSelectBrand(arg0); 
        }
    }
    /**
     * Forwards clicks on the slot 3 image to clickRightView, using the same null rule in setValue.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SelectProjectEvent value;
        public OnClickListenerImpl2 setValue(com.android.yunhu.health.doctor.event.SelectProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickRightView(arg0); 
        }
    }
    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x4. After that, each
     * setter ORs in only its own bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
