/*
 * Concrete binding for the smart-device home layout. The public constructor lets mapBindings walk
 * the inflated tree into a four-slot array: slot 0 holds the root and slots 1 to 3 hold the views
 * listed in sViewsWithIds. The private constructor then casts those slots into the parent's
 * fields. No variables are stored and no fields are observed, so invalidateAll, hasPendingBindings
 * and executeBindings only set, test and clear a single bit.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class StoreLayoutHomeSmartDeviceBindingImpl extends StoreLayoutHomeSmartDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is paired with its slot in the bindings array. The size passed to mapBindings
        // (4) must exceed the largest slot here (3).
        sViewsWithIds.put(R.id.device_header, 1);
        sViewsWithIds.put(R.id.root_layout_8, 2);
        sViewsWithIds.put(R.id.device_action, 3);
    }

    public StoreLayoutHomeSmartDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreLayoutHomeSmartDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root. setRootTag then records this
        // binding on the root, so a later bind on the same view can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 1, replacing the all-ones initial value of mDirtyFlags, then
                // requestRebind schedules executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a flag set by invalidateAll on another thread
        // between the two steps is not lost. The value read is not used afterwards because no
        // expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
