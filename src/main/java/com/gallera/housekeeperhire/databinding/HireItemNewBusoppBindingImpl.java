/*
 * Fills the twenty-five fields of its parent binding from the views of the hire_item_new_busopp
 * layout and tracks pending rebinds with one flag word. Ids map to slots 1 to 25, with the root at
 * 0. The constructor casts each slot to the expected type, passes the slots in the parent's order,
 * tags the root and invalidates. invalidateAll, hasPendingBindings and executeBindings all read or
 * write the flag word under this object's lock.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HireItemNewBusoppBindingImpl extends HireItemNewBusoppBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The constructor below reads these indices as fixed numbers. Changing an index here without
     * changing the matching cast puts a view in the wrong field or fails the cast at construction.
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
        sViewsWithIds.put(R.id.address_text, 19);
        sViewsWithIds.put(R.id.type_text, 20);
        sViewsWithIds.put(R.id.remark_text_2, 21);
        sViewsWithIds.put(R.id.phone_text_2, 22);
        sViewsWithIds.put(R.id.barrier, 23);
        sViewsWithIds.put(R.id.state_text_2, 24);
        sViewsWithIds.put(R.id.footer_text_3, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HireItemNewBusoppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HireItemNewBusoppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields follow slot, not id name: statusText gets 8 (address_view), nameText 3, timeText
        // 5, flowTags 6, linearContainer 1, iconImage 2, recyclerList 4, priceText 7, amountText
        // 10, dateText 9, typeText 20, addressText 19, phoneText 22, remarkText 21, stateText 24,
        // countText 18, labelText 17, valueText 12, titleText 11, subtitleText 14, tagText 13,
        // noteText 16, hintText 15 and footerText 25. The barrier is slot 23.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.FlowLayoutLimitLine) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag, and setRootTag next stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x1 rather than adding a bit, so any earlier value is replaced. requestRebind
     * runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending means any bit is set. That holds from construction (all ones) until the first
     * executeBindings.
     */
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
        return true;
    }

    /**
     * No observed fields exist, so every change is ignored and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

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
