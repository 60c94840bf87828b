/*
 * Binds the visit-store-record item layout, whose root is a FrameLayout, to typed view references
 * and tracks whether a rebind is pending. The static table assigns 23 view ids to slots 1 to 23 of
 * a 24-slot array, which mapBindings fills by walking the inflated tree, with slot 0 holding the
 * root. The private constructor casts those slots to their widget types, hands them to the
 * superclass, and schedules a first rebind. A single dirty-flag long, guarded by the instance
 * lock, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HireItemVisitStoreRecordBindingImpl extends HireItemVisitStoreRecordBinding {

    /**
     * No included layouts, so mapBindings resolves every slot from sViewsWithIds and the root
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Each number here is the array index the private constructor reads back. Changing one
        // without changing the matching cast there hands the superclass the wrong view or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_13, 1);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_12, 2);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_11, 3);
        sViewsWithIds.put(R.id.tv_status_2, 4);
        sViewsWithIds.put(R.id.price_view_3, 5);
        sViewsWithIds.put(R.id.count_view, 6);
        sViewsWithIds.put(R.id.text_view10, 7);
        sViewsWithIds.put(R.id.text_view11, 8);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_3, 9);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_7, 10);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_6, 11);
        sViewsWithIds.put(R.id.text_view8, 12);
        sViewsWithIds.put(R.id.pair_text1, 13);
        sViewsWithIds.put(R.id.text_view4_3, 14);
        sViewsWithIds.put(R.id.remark_text_6, 15);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id, 16);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_9, 17);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_10, 18);
        sViewsWithIds.put(R.id.order_status_view, 19);
        sViewsWithIds.put(R.id.group3, 20);
        sViewsWithIds.put(R.id.hire_item_visit_store_record_id, 21);
        sViewsWithIds.put(R.id.placeholder_view, 22);
        sViewsWithIds.put(R.id.recycler_view_list, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout2;

    public HireItemVisitStoreRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one root slot plus the 23 table entries. The length must stay above the highest
        // index in the table, here 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HireItemVisitStoreRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. Arguments follow the superclass constructor's parameter order, not slot
        // order: the first is slot 16 (hire_fragment_busopp_visit_store_record_id), and the last
        // is slot 22 (placeholder_view).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is always the root view, and this cast throws if the layout's root is not a
        // FrameLayout.
        this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value with 1 and
        // asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this same lock, so a clear in executeBindings
        // cannot interleave with this set.
        synchronized(this) {
                // Bit 1 is the only flag this binding ever sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both the id and the value, stores nothing, and reports true for any input.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. After this,
        // hasPendingBindings returns false until the next invalidateAll. No view is written in
        // this method.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
