/*
 * Concrete binding for the look-records address selection layout. mapBindings fills a 7-slot array
 * from the root and the six ids in sViewsWithIds. The private constructor casts those slots into
 * the parent's fields, and a binding pass that sets nothing follows. mDirtyFlags, guarded by this
 * object's lock, only marks whether that pass is still pending, because no variables or observable
 * fields are bound.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HireActivityLookRecordsSelectAddressBindingImpl extends HireActivityLookRecordsSelectAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // view id -> index into the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 6 are contiguous and slot 0 is the root, which is why the array size below
        // is 7. For example, rv_items lands in slot 4 and becomes recyclerList.
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.tv_tip_top, 2);
        sViewsWithIds.put(R.id.text_one, 3);
        sViewsWithIds.put(R.id.rv_items, 4);
        sViewsWithIds.put(R.id.fl_body, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    /**
     * Holds slot 0, the root view; the cast requires the layout's root to be a LinearLayout.
     */
    private final android.widget.LinearLayout rootLayout;

    public HireActivityLookRecordsSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HireActivityLookRecordsSelectAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Frees the root's tag. setRootTag then stores this binding there, so a later bind on the
        // root finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // all bits set: everything is dirty until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
