/*
 * Resolves one customer list row into its binding. mapBindings fills a 16-slot array with the
 * ConstraintLayout root in slot 0 and fifteen id-tagged views in slots 1 to 15, which the
 * constructor casts and passes up by position. Nothing is observed and no variable is stored, so
 * the dirty flag only marks and clears a pending rebind.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public class StoreItemCustomerListAdapterBindingImpl extends StoreItemCustomerListAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fields are filled from this table, not matched by name. For example, tv_customer_name is
     * slot 1 and is passed as statusView, nameView comes from text_view10 in slot 5, and
     * createTimeView comes from tv_status_2 in slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_customer_name, 1);
        sViewsWithIds.put(R.id.tv_status_2, 2);
        sViewsWithIds.put(R.id.source_view, 3);
        sViewsWithIds.put(R.id.level_view, 4);
        sViewsWithIds.put(R.id.text_view10, 5);
        sViewsWithIds.put(R.id.text_view11, 6);
        sViewsWithIds.put(R.id.text_view8, 7);
        sViewsWithIds.put(R.id.pair_text1, 8);
        sViewsWithIds.put(R.id.price_view_3, 9);
        sViewsWithIds.put(R.id.count_view, 10);
        sViewsWithIds.put(R.id.address_view_3, 11);
        sViewsWithIds.put(R.id.service_list, 12);
        sViewsWithIds.put(R.id.divider_view_2, 13);
        sViewsWithIds.put(R.id.recycler_view_15, 14);
        sViewsWithIds.put(R.id.customer_group, 15);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreItemCustomerListAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 covers the root plus the fifteen ids, so the highest slot, 15, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private StoreItemCustomerListAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RecyclerViews differ only by slot: slot 14 (recycler_view_15) becomes tagList
        // and slot 12 (service_list) becomes serviceList.
        super(bindingComponent, root, 0
            , (Group) bindings[15]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[12]
            , (ZOTextView) bindings[5]
            , (ZOTextView) bindings[6]
            , (ZOTextView) bindings[11]
            , (ZOTextView) bindings[1]
            , (ZOTextView) bindings[4]
            , (ZOTextView) bindings[3]
            , (ZOTextView) bindings[2]
            , (ZOTextView) bindings[8]
            , (ZOTextView) bindings[7]
            , (ZOTextView) bindings[9]
            , (ZOTextView) bindings[10]
            , (View) bindings[13]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag attaches this binding to the row root.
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
            // Any set bit means a rebind is still pending.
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock. No view is written.
            mDirtyFlags = 0;
        }
    }
}
