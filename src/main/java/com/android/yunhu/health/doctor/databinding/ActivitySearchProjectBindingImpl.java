/*
 * Connects the search-project layout to its SearchProjectEvent handler. The constructor maps the
 * inflated tree into an array of views using the index table, hands those views to the base class,
 * clears the tags on the three views found by index only, and marks everything dirty.
 * setSearchProjectEvent, or setVariable with id 24, records the handler and sets a dirty bit.
 * executeBindings later reads and clears the bits under the instance lock. It then attaches two
 * cached listener objects, to rlTitle and searchProjectTv, which forward clicks to clickLeftView
 * and clickSelectBrand.
 */
package com.android.yunhu.health.doctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.android.yunhu.health.doctor.R;

/** Binding of the activity_search_project layout. */
public class ActivitySearchProjectBindingImpl extends ActivitySearchProjectBinding {

    /**
     * Maps each id'd view to its slot in the bindings array. Slots 0 to 2 are absent because the
     * root, rlTitle and searchProjectTv are found through their binding tags instead, and the
     * constructor clears those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_project_layout, 3);
        sViewsWithIds.put(R.id.search_project_list_layout, 4);
        sViewsWithIds.put(R.id.search_project_num, 5);
        sViewsWithIds.put(R.id.search_project_scrollview, 6);
        sViewsWithIds.put(R.id.search_project_info, 7);
        sViewsWithIds.put(R.id.search_project_next_btn, 8);
        sViewsWithIds.put(R.id.search_project_edittext, 9);
        sViewsWithIds.put(R.id.search_project_delete, 10);
        sViewsWithIds.put(R.id.search_project_taglayout, 11);
        sViewsWithIds.put(R.id.search_project_delete_iv, 12);
        sViewsWithIds.put(R.id.search_project_tagflowlayout, 13);
        sViewsWithIds.put(R.id.search_project_expandable_listview, 14);
        sViewsWithIds.put(R.id.search_project_mark, 15);
        sViewsWithIds.put(R.id.search_project_list, 16);
        sViewsWithIds.put(R.id.search_project_up, 17);
        sViewsWithIds.put(R.id.search_project_title, 18);
        sViewsWithIds.put(R.id.search_project_desc, 19);
        sViewsWithIds.put(R.id.search_project_listview, 20);
        sViewsWithIds.put(R.id.rl_content, 21);
        sViewsWithIds.put(R.id.ll_project_content, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.srl_des, 24);
        sViewsWithIds.put(R.id.tv_des, 25);
        sViewsWithIds.put(R.id.tv_reporttimedesc, 26);
        sViewsWithIds.put(R.id.tv_testmethod, 27);
        sViewsWithIds.put(R.id.tv_remark, 28);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private OnClickListenerImpl mSearchProjectEventClickLeftViewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSearchProjectEventClickSelectBrandAndroidViewViewOnClickListener;

    public ActivitySearchProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the bindings array, slots 0 through 28, matching the highest index in
        // sViewsWithIds (28, tv_remark).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ActivitySearchProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the order the base constructor declares
        // them. Each slot must match the table: for example, slot 22 is ll_project_content and
        // becomes llProjectContent, and slot 1 is the tag-found title layout.
        super(bindingComponent, root, 0
            , (com.android.yunhu.health.doctor.widget.DirectionTopLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ExpandableListView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ListView) bindings[20]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (com.android.yunhu.health.doctor.widget.flowlayout.TagFlowLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ScrollView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
);
        // The root is kept only privately, because no public field exposes it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These three tags were needed only to find the views, so clearing them leaves the tags
        // free for other use.
        this.mboundView0.setTag(null);
        this.rlTitle.setTag(null);
        this.searchProjectTv.setTag(null);
        // Stores this binding on the root view, so looking up the binding from that view later
        // returns this instance.
        setRootTag(root);
        // Marks the whole binding dirty so the first pass sets listeners even before a handler is
        // given. With no handler, the views get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the handler bit 0x1. executeBindings
                // tests the mask 0x3, so either a new handler or a full invalidate reassigns the
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock the setters write them with. Any nonzero bit means a
        // rebind is still queued.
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
        // 24 is the id that setSearchProjectEvent notifies. Any other id returns false, telling
        // the caller this layout has no such variable. A value of the wrong type fails at the
        // cast.
        if (24 == variableId) {
            setSearchProjectEvent((com.android.yunhu.health.doctor.event.SearchProjectEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchProjectEvent(@Nullable com.android.yunhu.health.doctor.event.SearchProjectEvent SearchProjectEvent) {
        // The field is set before the flag, so a pass that sees the flag also sees the new
        // handler.
        this.mSearchProjectEvent = SearchProjectEvent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind only schedules executeBindings; it does not run it. Several setter calls
        // before the next pass therefore collapse into one update.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setter called during the pass then
        // sets fresh bits and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.yunhu.health.doctor.event.SearchProjectEvent searchProjectEvent = mSearchProjectEvent;
        View.OnClickListener searchProjectEventClickLeftViewAndroidViewViewOnClickListener = null;
        View.OnClickListener searchProjectEventClickSelectBrandAndroidViewViewOnClickListener = null;

        // Each listener object is created once and reused, and setValue points it at the current
        // handler. With a null handler both listeners stay null, so the views below lose their
        // listeners and clicks do nothing.
        if ((dirtyFlags & 0x3L) != 0) {
                if (searchProjectEvent != null) {
                    searchProjectEventClickLeftViewAndroidViewViewOnClickListener = (((mSearchProjectEventClickLeftViewAndroidViewViewOnClickListener == null) ? (mSearchProjectEventClickLeftViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchProjectEventClickLeftViewAndroidViewViewOnClickListener).setValue(searchProjectEvent));
                    searchProjectEventClickSelectBrandAndroidViewViewOnClickListener = (((mSearchProjectEventClickSelectBrandAndroidViewViewOnClickListener == null) ? (mSearchProjectEventClickSelectBrandAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mSearchProjectEventClickSelectBrandAndroidViewViewOnClickListener).setValue(searchProjectEvent));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated under the same mask as the listener construction above, so a
            // null handler also clears any listener attached earlier.
            this.rlTitle.setOnClickListener(searchProjectEventClickLeftViewAndroidViewViewOnClickListener);
            this.searchProjectTv.setOnClickListener(searchProjectEventClickSelectBrandAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to the handler's clickLeftView. setValue returns null for a null handler,
     * so the binding attaches nothing instead of a listener that would fail on click.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SearchProjectEvent value;
        public OnClickListenerImpl setValue(com.android.yunhu.health.doctor.event.SearchProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickLeftView(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but the click goes to the handler's clickSelectBrand.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.android.yunhu.health.doctor.event.SearchProjectEvent value;
        public OnClickListenerImpl1 setValue(com.android.yunhu.health.doctor.event.SearchProjectEvent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickSelectBrand(arg0); 
        }
    }
    /**
     * The constructor's invalidateAll overwrites this all-ones start with 0x2. From then on, bit
     * 0x1 means the handler changed and bit 0x2 means rebind everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
