/*
 * Fills the follow record list binding. Five ids map to slots 1 to 5, and mapBindings places them
 * in an array of 6 with the ConstraintLayout root at slot 0. The constructor forwards slots 1, 4,
 * 3, 2 and 5 in the parent's parameter order. The dirty flag is the only state: invalidateAll sets
 * it and executeBindings clears it.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StoreActivityFollowRecordListBindingImpl extends StoreActivityFollowRecordListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 with no gaps. R.id.text_view_3 holds 5, the highest, so mapBindings is given a
     * size of 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.swipe_control_data_layout, 2);
        sViewsWithIds.put(R.id.recycler_view_26, 3);
        sViewsWithIds.put(R.id.linear_layout_4, 4);
        sViewsWithIds.put(R.id.text_view_3, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StoreActivityFollowRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreActivityFollowRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the LinearLayout, comes second because that is where the parent constructor
        // takes it. Each cast must match the layout's view type, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gallera.commonlib.ui.SwipeControlDataLayout) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
        );
        // The plain tag on the root is cleared, and setRootTag then attaches this binding to the
        // root.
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
     * Stores nothing and returns true for any id and value.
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
     * Reads and zeroes the flag atomically. There are no views to update.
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
