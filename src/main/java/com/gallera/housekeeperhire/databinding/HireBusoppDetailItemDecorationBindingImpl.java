/*
 * Implements the hire_busopp_detail_item_decoration binding for a layout rooted at a
 * LinearLayoutCompat, with no data variables. The public constructor turns the inflated tree into
 * a 31-slot array through the static id map. The private constructor passes 30 typed slots to the
 * parent in the parent's parameter order rather than slot order, keeps slot 0 as its root and
 * marks the binding dirty. After that, mDirtyFlags is the only state the methods share, read and
 * written under the binding's own monitor, and executeBindings touches no views.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HireBusoppDetailItemDecorationBindingImpl extends HireBusoppDetailItemDecorationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of the 30 ids maps to a distinct slot from 1 to 30, with slot 0 for the root. Slot
        // numbers follow this listing, not the ordinals in the ids, so nineteenth_text sits in
        // slot 1 and first_text in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nineteenth_text, 1);
        sViewsWithIds.put(R.id.fifth_text, 2);
        sViewsWithIds.put(R.id.sixth_text, 3);
        sViewsWithIds.put(R.id.seventh_text, 4);
        sViewsWithIds.put(R.id.eighth_text, 5);
        sViewsWithIds.put(R.id.sixteenth_text, 6);
        sViewsWithIds.put(R.id.seventeenth_text, 7);
        sViewsWithIds.put(R.id.first_text, 8);
        sViewsWithIds.put(R.id.second_text, 9);
        sViewsWithIds.put(R.id.thirteenth_text, 10);
        sViewsWithIds.put(R.id.fourteenth_text, 11);
        sViewsWithIds.put(R.id.ninth_text, 12);
        sViewsWithIds.put(R.id.tenth_text, 13);
        sViewsWithIds.put(R.id.fifteenth_text, 14);
        sViewsWithIds.put(R.id.eighteenth_text, 15);
        sViewsWithIds.put(R.id.third_text, 16);
        sViewsWithIds.put(R.id.fourth_text, 17);
        sViewsWithIds.put(R.id.tv_reject_reason, 18);
        sViewsWithIds.put(R.id.tv_customer_name_2, 19);
        sViewsWithIds.put(R.id.tv_report_org_name, 20);
        sViewsWithIds.put(R.id.twentieth_text, 21);
        sViewsWithIds.put(R.id.twenty_first_text, 22);
        sViewsWithIds.put(R.id.eleventh_text, 23);
        sViewsWithIds.put(R.id.twelfth_text, 24);
        sViewsWithIds.put(R.id.guideline2, 25);
        sViewsWithIds.put(R.id.first_barrier, 26);
        sViewsWithIds.put(R.id.barrier2, 27);
        sViewsWithIds.put(R.id.hand_margin_view, 28);
        sViewsWithIds.put(R.id.recycler_view_23, 29);
        sViewsWithIds.put(R.id.divider, 30);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLinearLayoutCompat;
    // pending rebind flags; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HireBusoppDetailItemDecorationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is root slot 0 plus slots 1 to 30, so a new id in the map needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private HireBusoppDetailItemDecorationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's field order, so the slots read 8, 9, 16, 17, 2 and
        // onward. The last text views, twentyThirdText, twentySecondText and twentyFourthText, get
        // slots 18, 19 and 20, which are tv_reject_reason, tv_customer_name_2 and
        // tv_report_org_name. A cast throws ClassCastException if the view in a slot has another
        // class; for example, slot 29 must be a RecyclerView.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (android.view.View) bindings[28]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (android.view.View) bindings[30]
            );
        // Slot 0 is the outer LinearLayoutCompat, kept only here because the parent has no field
        // for it.
        this.rootLinearLayoutCompat = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLinearLayoutCompat.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before requestRebind; the flags drop from all ones to
        // 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock and after the write, so the scheduled pass sees the binding as
        // pending.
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
        // Accepts any id and value, keeps nothing, and always reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Has no cases because the parent was given 0 local fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed in the same locked block as the read, so an invalidateAll that comes after it
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
    }
}
