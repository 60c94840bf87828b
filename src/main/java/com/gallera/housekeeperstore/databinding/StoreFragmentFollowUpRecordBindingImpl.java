/*
 * Turns an already inflated follow-up record view tree into a typed binding. The public
 * constructor has mapBindings walk the tree into a 31-slot array. The private constructor casts
 * thirty of those slots to their widget types, passes them to the superclass and keeps slot 0 as
 * the root FrameLayout. No variable is stored and no observable field is watched, so the dirty
 * flag only marks a rebind as pending on creation or invalidation, and the next executeBindings
 * pass clears it without writing to any view.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public class StoreFragmentFollowUpRecordBindingImpl extends StoreFragmentFollowUpRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slots 1 to 30 each used once and
     * slot 0 reserved for the root. For example, count_view goes to slot 9 and divider_view_2 to
     * slot 28.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.store_fragment_appointment_record_id_3, 1);
        sViewsWithIds.put(R.id.store_fragment_appointment_record_id_4, 2);
        sViewsWithIds.put(R.id.store_fragment_follow_up_record_id, 3);
        sViewsWithIds.put(R.id.store_fragment_follow_up_record_id_9, 4);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_12, 5);
        sViewsWithIds.put(R.id.store_fragment_follow_up_record_id_5, 6);
        sViewsWithIds.put(R.id.store_fragment_follow_up_record_id_4, 7);
        sViewsWithIds.put(R.id.price_view_3, 8);
        sViewsWithIds.put(R.id.count_view, 9);
        sViewsWithIds.put(R.id.text_view10, 10);
        sViewsWithIds.put(R.id.text_view11, 11);
        sViewsWithIds.put(R.id.store_fragment_appointment_record_id_2, 12);
        sViewsWithIds.put(R.id.store_fragment_appointment_record_id, 13);
        sViewsWithIds.put(R.id.iv_manager_phone, 14);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_7, 15);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_6, 16);
        sViewsWithIds.put(R.id.store_fragment_follow_up_record_id_7, 17);
        sViewsWithIds.put(R.id.store_fragment_follow_up_record_id_6, 18);
        sViewsWithIds.put(R.id.store_fragment_follow_up_record_id_3, 19);
        sViewsWithIds.put(R.id.store_fragment_follow_up_record_id_2, 20);
        sViewsWithIds.put(R.id.store_fragment_follow_up_record_id_8, 21);
        sViewsWithIds.put(R.id.text_view13_3, 22);
        sViewsWithIds.put(R.id.text_view4_3, 23);
        sViewsWithIds.put(R.id.remark_text_6, 24);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id, 25);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_9, 26);
        sViewsWithIds.put(R.id.hire_fragment_busopp_visit_store_record_id_10, 27);
        sViewsWithIds.put(R.id.divider_view_2, 28);
        sViewsWithIds.put(R.id.recycler_view_15, 29);
        sViewsWithIds.put(R.id.order_status_view, 30);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 31 is the array size: the root plus the thirty ids above. It must stay one larger than
     * the highest slot, or mapBindings would index past the end of the array.
     */
    public StoreFragmentFollowUpRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the superclass parameter order, not slot order. Slot 3 is the first
     * ConstraintLayout and slot 25 the second, slot 14 is the ImageView and slot 29 the
     * RecyclerView. Then come the ZOTextViews, with slot 28 last as a plain View. The 0 means no
     * observable fields are tracked.
     */
    private StoreFragmentFollowUpRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[25]
                , (ImageView) bindings[14]
                , (RecyclerView) bindings[29]
                , (ZOTextView) bindings[10]
                , (ZOTextView) bindings[11]
                , (ZOTextView) bindings[13]
                , (ZOTextView) bindings[12]
                , (ZOTextView) bindings[16]
                , (ZOTextView) bindings[15]
                , (ZOTextView) bindings[26]
                , (ZOTextView) bindings[27]
                , (ZOTextView) bindings[1]
                , (ZOTextView) bindings[20]
                , (ZOTextView) bindings[19]
                , (ZOTextView) bindings[7]
                , (ZOTextView) bindings[6]
                , (ZOTextView) bindings[18]
                , (ZOTextView) bindings[17]
                , (ZOTextView) bindings[2]
                , (ZOTextView) bindings[30]
                , (ZOTextView) bindings[22]
                , (ZOTextView) bindings[21]
                , (ZOTextView) bindings[24]
                , (ZOTextView) bindings[23]
                , (ZOTextView) bindings[5]
                , (ZOTextView) bindings[4]
                , (ZOTextView) bindings[8]
                , (ZOTextView) bindings[9]
                , (View) bindings[28]
                );
        // The root comes from slot 0. Its layout tag is cleared after mapping, and setRootTag then
        // attaches this binding to the root view.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces the flags rather than OR-ing into them, so the all-ones
            // start value is dropped and only bit 0 stays set until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. After executeBindings zeroes the flags, this returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no source whose change could mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and resets the flags under the lock. A concurrent invalidateAll therefore
            // either lands before this read and is consumed, or lands after it and stays pending.
            // No view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
