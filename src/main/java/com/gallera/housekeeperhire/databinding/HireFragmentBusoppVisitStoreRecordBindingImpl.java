/*
 * Builds the concrete binding for hire_fragment_busopp_visit_store_record. mapBindings scans the
 * tree once and places each id listed in the static table at its index of a 26-slot array; the
 * private constructor then casts the slots into the parent's fields. The layout has no variables,
 * so after construction marks everything dirty and schedules a rebind, executeBindings only clears
 * mDirtyFlags. hasPendingBindings, invalidateAll and executeBindings touch that flag while holding
 * this object's lock.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public class HireFragmentBusoppVisitStoreRecordBindingImpl extends HireFragmentBusoppVisitStoreRecordBinding {
    /**
     * This is null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is due. The constructor sets it to -1, invalidateAll sets
     * it to 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so the scheduled pass sees work
        // pending.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Maps view ids of the layout to their index in the bound views array.
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Indices 1 to 25 are each used once, and index 0 is the root, found by its binding tag. A
        // new id needs the next free index and a larger count in the constructor below.
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_13, 1);
        sparseIntArray.put(R.id.order_amount_view, 2);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_4, 3);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_5, 4);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_2, 5);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_12, 6);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_11, 7);
        sparseIntArray.put(R.id.tv_status_2, 8);
        sparseIntArray.put(R.id.price_view_3, 9);
        sparseIntArray.put(R.id.count_view, 10);
        sparseIntArray.put(R.id.text_view10, 11);
        sparseIntArray.put(R.id.text_view11, 12);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_3, 13);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_7, 14);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_6, 15);
        sparseIntArray.put(R.id.text_view8, 16);
        sparseIntArray.put(R.id.pair_text1, 17);
        sparseIntArray.put(R.id.text_view4_3, 18);
        sparseIntArray.put(R.id.remark_text_6, 19);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id, 20);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_9, 21);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_10, 22);
        sparseIntArray.put(R.id.hire_fragment_busopp_visit_store_record_id_8, 23);
        sparseIntArray.put(R.id.placeholder_view, 24);
        sparseIntArray.put(R.id.recycler_view_list, 25);
    }

    public HireFragmentBusoppVisitStoreRecordBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 26 is the array size: the root plus 25 mapped ids. An id missing from the tree
        // leaves its slot, and so its field, null.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Field names do not follow id names. For example, id text_view8 maps to index 16, which is
     * passed as textView5, while textView8 receives index 9, the view with id price_view_3.
     */
    private HireFragmentBusoppVisitStoreRecordBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr[0], the root, is passed as frameLayout. Other indices do not follow field order:
        // stepLayout1 is objArr[20] and stepLayout2 is objArr[5]. Each cast must match the view
        // stored at that index.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[20], (ConstraintLayout) objArr[5], (FrameLayout) objArr[0], (ImageView) objArr[13], (LinearLayout) objArr[3], (RecyclerView) objArr[25], (ZOTextView) objArr[4], (ZOTextView) objArr[11], (ZOTextView) objArr[12], (ZOTextView) objArr[15], (ZOTextView) objArr[14], (ZOTextView) objArr[23], (ZOTextView) objArr[21], (ZOTextView) objArr[22], (ZOTextView) objArr[19], (ZOTextView) objArr[18], (ZOTextView) objArr[8], (ZOTextView) objArr[7], (ZOTextView) objArr[6], (ZOTextView) objArr[17], (ZOTextView) objArr[16], (ZOTextView) objArr[2], (ZOTextView) objArr[1], (ZOTextView) objArr[9], (ZOTextView) objArr[10], (View) objArr[24]);
        // All bits are set here; invalidateAll below narrows the value to 1.
        this.mDirtyFlags = -1L;
        // frameLayout is the root, so this clears the root's layout tag once mapping is done.
        this.frameLayout.setTag(null);
        // This records the binding on the root, so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(view);
        // This schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }
}
