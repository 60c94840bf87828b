/*
 * Fills the appointment record list binding. Three ids map to slots 1 to 3, and mapBindings
 * collects them into an array of 4 with the ConstraintLayout root at slot 0. The constructor
 * passes slots 1, 3 and 2 as the title, the list and the swipe layout. With no variables or
 * observable fields, the dirty flag is the only state: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreActivityAppointRecordListBindingImpl extends StoreActivityAppointRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.swipe_control_data_layout takes slot 2 but is passed last, because the parent
     * constructor takes the RecyclerView (slot 3) before the swipe layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.swipe_control_data_layout, 2);
        sViewsWithIds.put(R.id.recycler_view_14, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StoreActivityAppointRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the highest index, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreActivityAppointRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gallera.commonlib.ui.SwipeControlDataLayout) bindings[2]
        );
        // This cast must match the layout's top view type. The plain tag is cleared, and
        // setRootTag attaches this binding to the root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag under the lock, then requests a rebind for a later frame.
     */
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

    /**
     * Accepts any id and value without storing them and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flag atomically. There is nothing to write to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
