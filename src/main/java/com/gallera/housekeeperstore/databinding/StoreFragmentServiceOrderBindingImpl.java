/*
 * Resolves the service order layout into its binding. mapBindings fills an 8-slot array with the
 * root in slot 0 and seven id-tagged views in slots 1 to 7, which the constructor casts and passes
 * up. No variable or observed field exists, so the dirty flag only marks and clears a pending
 * rebind.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public class StoreFragmentServiceOrderBindingImpl extends StoreFragmentServiceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, order_time_view is slot 1 and becomes orderTimeView, while recycler_view_39 is
     * slot 5 and becomes orderList.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.order_time_view, 1);
        sViewsWithIds.put(R.id.order_amount_view, 2);
        sViewsWithIds.put(R.id.order_container, 3);
        sViewsWithIds.put(R.id.order_title_view, 4);
        sViewsWithIds.put(R.id.recycler_view_39, 5);
        sViewsWithIds.put(R.id.order_status_view, 6);
        sViewsWithIds.put(R.id.order_group, 7);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreFragmentServiceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers the root plus the seven ids, so the highest slot, 7, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoreFragmentServiceOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Group) bindings[7]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (ZOTextView) bindings[4]
            , (ZOTextView) bindings[6]
            , (ZOTextView) bindings[1]
            , (ZOTextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, replacing the all-ones start value, until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clears the flags under the lock. Nothing is written to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
