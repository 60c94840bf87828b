/*
 * Populates the twenty-four fields of its parent binding from the views of
 * hire_item_new_sign_busopp and keeps one lock-guarded flag word for rebind state. The constructor
 * maps ids to slots, casts the slots and passes them in the parent's order, clears and sets the
 * root tag, and invalidates. After that, the flag word is cleared only by executeBindings and set
 * again only by invalidateAll.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HireItemNewSignBusoppBindingImpl extends HireItemNewSignBusoppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-four ids take slots 1 to 24 beside the root at 0, giving mapBindings a count of 25.
     * Unlike the new-busopp table, there is no address_text or type_text, and root_constraint sits
     * at 23 and recycler_view_15 at 24.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail_layout, 1);
        sViewsWithIds.put(R.id.key_icon, 2);
        sViewsWithIds.put(R.id.owner_name_view, 3);
        sViewsWithIds.put(R.id.recycler_list_2, 4);
        sViewsWithIds.put(R.id.state_view, 5);
        sViewsWithIds.put(R.id.mark_layout, 6);
        sViewsWithIds.put(R.id.price_text, 7);
        sViewsWithIds.put(R.id.address_view, 8);
        sViewsWithIds.put(R.id.date_text, 9);
        sViewsWithIds.put(R.id.amount_text, 10);
        sViewsWithIds.put(R.id.title_text_6, 11);
        sViewsWithIds.put(R.id.value_text_2, 12);
        sViewsWithIds.put(R.id.tv_owner_status_tip, 13);
        sViewsWithIds.put(R.id.tv_owner_status, 14);
        sViewsWithIds.put(R.id.text_view4_3, 15);
        sViewsWithIds.put(R.id.remark_text_6, 16);
        sViewsWithIds.put(R.id.tv_next_follow_time_tip, 17);
        sViewsWithIds.put(R.id.tv_next_follow_time, 18);
        sViewsWithIds.put(R.id.remark_text_2, 19);
        sViewsWithIds.put(R.id.phone_text_2, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.state_text_2, 22);
        sViewsWithIds.put(R.id.root_constraint, 23);
        sViewsWithIds.put(R.id.recycler_view_15, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HireItemNewSignBusoppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HireItemNewSignBusoppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field trace: barrier 21, rootConstraint 23, statusText 8, nameText 3, timeText
        // 5, flowTags 6, linearContainer 1, iconImage 2, recyclerA 24, recyclerB 4, priceText 7,
        // amountText 10, dateText 9, typeText 20 (phone_text_2), addressText 19 (remark_text_2),
        // phoneText 22, remarkText 18, stateText 17, countText 12, labelText 11, valueText 14,
        // titleText 13, subtitleText 16 and noteText 15.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.FlowLayoutLimitLine) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1 under the lock and schedules the rebind after leaving it, so
     * requestRebind never runs while holding this object's lock.
     */
    @Override
    public void invalidateAll() {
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

    /**
     * Any variable id is accepted and its value discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the flags under the lock without touching any view, which ends the pending state
     * reported by hasPendingBindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
