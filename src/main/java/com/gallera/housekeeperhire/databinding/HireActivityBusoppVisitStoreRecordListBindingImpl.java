/*
 * Gives the concrete binding for the visit-store record list layout. One pass of mapBindings over
 * the tree fills a five-slot array, with slot 0 for the root and slots 1 to 4 from the id table.
 * The private constructor then casts those slots into the parent's four fields. No variable or
 * observable field is bound, so the dirty flag is only set, tested and cleared under a lock.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.SwipeControlDataLayout;

public class HireActivityBusoppVisitStoreRecordListBindingImpl extends HireActivityBusoppVisitStoreRecordListBinding {

    /**
     * Null, so no included-layout bindings are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 4, with slot 0 kept for the root, which gives the array size of 5
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.swipe_control_data_layout, 2);
        sViewsWithIds.put(R.id.recycler_view_41, 3);
        sViewsWithIds.put(R.id.tv_empty, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, so a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public HireActivityBusoppVisitStoreRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HireActivityBusoppVisitStoreRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is not the slot order. recyclerView takes bindings[3]
        // (recycler_view_41) and swipeDataLayout takes bindings[2] (swipe_control_data_layout).
        super(bindingComponent, root, 0
            , (CommonTitleView) bindings[1]
            , (RecyclerView) bindings[3]
            , (SwipeControlDataLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later.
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
        // Stores nothing and reports any id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. No view is updated after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
