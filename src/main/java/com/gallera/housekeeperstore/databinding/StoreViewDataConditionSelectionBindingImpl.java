/*
 * Binds the data condition selection layout. mapBindings turns the inflated tree into a 21-slot
 * array: slot 0 is the outer LinearLayout, stored as rootLayout, and slots 1 to 20 are the ids
 * listed in sViewsWithIds. The private constructor casts each of those 20 slots once and passes
 * them by position to StoreViewDataConditionSelectionBinding's constructor. Nothing is bound from
 * data, so the dirty flag only records that a pass is pending, and executeBindings clears it.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class StoreViewDataConditionSelectionBindingImpl extends StoreViewDataConditionSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Some ids here also appear in the customer condition binding at other slots, because each
        // layout numbers its own slots. For example, store_view_customer_condition_selection_id_19
        // is slot 11 here and slot 15 there.
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_6, 1);
        sViewsWithIds.put(R.id.pair_text1, 2);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_4, 3);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_5, 4);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_9, 5);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_3, 6);
        sViewsWithIds.put(R.id.scroll_view_6, 7);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_2, 8);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_8, 9);
        sViewsWithIds.put(R.id.text_view8, 10);
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_19, 11);
        sViewsWithIds.put(R.id.start_date_view, 12);
        sViewsWithIds.put(R.id.end_date_view, 13);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_13, 14);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_12, 15);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id, 16);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_7, 17);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_11, 18);
        sViewsWithIds.put(R.id.store_view_data_condition_selection_id_10, 19);
        // Slot 20 is the highest, matching the array size of 21 given to mapBindings.
        sViewsWithIds.put(R.id.store_view_customer_condition_selection_id_18, 20);
    }
    /**
     * Slot 0 root, not passed to the parent. Its tag is cleared in the constructor.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public StoreViewDataConditionSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null, so mapBindings expands no included layouts and fills slots only from
        // the root and the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private StoreViewDataConditionSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters rather than slot numbers. For example,
        // end_date_view at slot 13 is the fifteenth argument and start_date_view at slot 12 is the
        // seventeenth, both cast to TextView. A view of another type fails with ClassCastException
        // at construction.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (NestedScrollView) bindings[7]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (View) bindings[20]
            , (View) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root, then invalidateAll marks a first pass as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting 1 under the lock and then calling requestRebind means the scheduled
        // executeBindings finds a nonzero flag and clears it.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true without keeping the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen together under the lock, so an invalidateAll on
        // another thread cannot fall between them. The snapshot itself is not read afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
