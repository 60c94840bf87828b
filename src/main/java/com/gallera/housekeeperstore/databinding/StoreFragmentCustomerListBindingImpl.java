/*
 * Concrete binding for store_fragment_customer_list that finds its five views through an
 * id-to-slot table and holds no data variables, so a binding pass only clears mDirtyFlags. The
 * constructor fills the parent's fields from the mapped array, tags the root with this binding,
 * and schedules the first pass.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StoreFragmentCustomerListBindingImpl extends StoreFragmentCustomerListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root FrameLayout, so the five ids use slots 1 to 5 and mapBindings is
        // given a size of 6. The table, that size and the constructor's indexes must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 1);
        sViewsWithIds.put(R.id.swipe_control_data_layout, 2);
        sViewsWithIds.put(R.id.recycler_view_19, 3);
        sViewsWithIds.put(R.id.text_view_2, 4);
        sViewsWithIds.put(R.id.condition_selection_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public StoreFragmentCustomerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StoreFragmentCustomerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions must follow the parent constructor's parameter order. For example, ll_empty is
        // slot 1 and becomes linearLayout, and text_view_2 is slot 4 and becomes textView. A
        // mismatched view class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.gallera.housekeeperstore.view.CustomerConditionSelectionView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.gallera.commonlib.ui.SwipeControlDataLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on root, so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending, and executeBindings sets it back to
                // 0.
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
        // Returns true for any id and keeps nothing, since no variable is read.
        return true;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound; only the pending flags are cleared
        synchronized(this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
