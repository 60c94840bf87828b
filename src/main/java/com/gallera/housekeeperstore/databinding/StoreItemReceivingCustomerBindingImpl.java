/*
 * Builds the receiving-customer binding by mapping nine view ids into a ten-slot array while the
 * library walks the inflated tree. The constructor casts each slot to the type its base field
 * expects and keeps the root ConstraintLayout from slot 0 privately. There are no layout
 * variables, so a binding pass only clears the dirty flag and writes nothing to the views. The
 * flag begins with all bits set, so a pass counts as due from construction.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperstore.R;

public class StoreItemReceivingCustomerBindingImpl extends StoreItemReceivingCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers are not in ordinal order: first is 1, sixth 2, seventh 3, and second to
        // fifth take 4 through 7.
        sViewsWithIds.put(R.id.receiving_customer_text_first, 1);
        sViewsWithIds.put(R.id.receiving_customer_text_sixth, 2);
        sViewsWithIds.put(R.id.receiving_customer_text_seventh, 3);
        sViewsWithIds.put(R.id.receiving_customer_text_second, 4);
        sViewsWithIds.put(R.id.receiving_customer_text_third, 5);
        sViewsWithIds.put(R.id.receiving_customer_text_fourth, 6);
        sViewsWithIds.put(R.id.receiving_customer_text_fifth, 7);
        // The generic ids divider_view and recycler_view fill receivingCustomerDivider and
        // receivingCustomerRecycler.
        sViewsWithIds.put(R.id.divider_view, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StoreItemReceivingCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 is the root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StoreItemReceivingCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order. For example, the second argument,
        // receivingCustomerTextFirst, comes from slot 1, and the third,
        // receivingCustomerTextSecond, from slot 4. A slot that disagrees with the table above
        // would fail the cast or hand a field the wrong view.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables exist, so every id is accepted and nothing is stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here makes hasPendingBindings false until the next invalidate; no view
            // changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
