/*
 * Concrete binding for the store-management home layout. The public constructor asks mapBindings
 * to fill a nine-slot array: slot 0 is the outer LinearLayout and slots 1 to 8 are the ids
 * registered in sViewsWithIds. The private constructor casts slots 1 to 8 into the parent's fields
 * and keeps slot 0 as mboundView0. Nothing is bound from data: setVariable stores nothing and
 * onFieldChange reports no change, so executeBindings only consumes the dirty flag.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

public class StoreLayoutHomeStoreManagementBindingImpl extends StoreLayoutHomeStoreManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indexes the private constructor reads. Adding an id needs a
        // new slot below the array size passed to mapBindings, currently 9 for slots 0 to 8.
        sViewsWithIds.put(R.id.store_address_text, 1);
        sViewsWithIds.put(R.id.store_count_text, 2);
        sViewsWithIds.put(R.id.store_name_text, 3);
        sViewsWithIds.put(R.id.store_revenue_text, 4);
        sViewsWithIds.put(R.id.store_status_text, 5);
        sViewsWithIds.put(R.id.store_manager_text, 6);
        sViewsWithIds.put(R.id.store_action_text, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
    }
    /**
     * Outer root of the layout, held in slot 0. It is separate from the rootLayout
     * ConstraintLayout, which is registered under R.id.root_layout at slot 8.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public StoreLayoutHomeStoreManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast is checked at run time, so if the view found for a slot is not of the cast type,
     * construction fails with ClassCastException.
     */
    private StoreLayoutHomeStoreManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (ZOTextView) bindings[2]
            , (ZOTextView) bindings[3]
            , (ZOTextView) bindings[4]
            , (ZOTextView) bindings[5]
            , (ZOTextView) bindings[1]
            , (ZOTextView) bindings[6]
            , (ZOTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so DataBindingUtil can find it again.
        // invalidateAll then schedules the first pass.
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
        // Returns true while any dirty bit remains, that is, from invalidateAll until
        // executeBindings clears the field.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
