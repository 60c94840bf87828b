/*
 * Builds the concrete binding for the sub-organization view. The constructor finds the title,
 * recycler and table views once by id and passes them up. It keeps the root ConstraintLayout
 * privately and then queues a first binding pass. The dirty-flag methods keep the rebind cycle
 * running, but with no variables or observed fields nothing is ever written to the views.
 */
package com.gallera.housekeeperowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.widget.FirstWifeTableView;

public class OwnerViewBusOppSaleSubOrganizationBindingImpl extends OwnerViewBusOppSaleSubOrganizationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and ids 1 to 3 fill the title, recycler and table slots, giving the size
     * of 4 used in mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.title_text, 1);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.recyclerView, 2);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.sub_organization_table, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OwnerViewBusOppSaleSubOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot stays null when its id is not found under root, and the cast then passes null to
        // the parent's field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OwnerViewBusOppSaleSubOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FirstWifeTableView) bindings[3]
            , (RecyclerView) bindings[2]
            , (ZOTextView) bindings[1]
            );
        // Clears the root's marker tag after mapping has read it, then setRootTag links this
        // binding to the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; setting it and calling requestRebind schedules
                // executeBindings instead of running it immediately.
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
        // Every id is accepted and ignored, since executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting under the same lock as invalidateAll keeps a flag set by a concurrent call for
        // the next pass; the snapshot is unused because no view depends on it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
