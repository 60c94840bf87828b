/*
 * Looks up the conversion-rate layout's views by walking the tree once into a 24-slot array. It
 * hands 23 of them to the superclass and keeps the root FrameLayout privately. The constructor
 * clears the root's tag, attaches this binding to the root and schedules a first rebind. Rebinding
 * has no expressions to evaluate, so it only resets the dirty flag under the lock, and setVariable
 * and onFieldChange have nothing to store or observe.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HireRenewBusoppConversionRateBindingImpl extends HireRenewBusoppConversionRateBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_9, 1);
        sViewsWithIds.put(R.id.tips_button, 2);
        sViewsWithIds.put(R.id.update_time_view, 3);
        sViewsWithIds.put(R.id.recycler_view_21, 4);
        sViewsWithIds.put(R.id.pair_text1, 5);
        sViewsWithIds.put(R.id.root_constraint_layout_2, 6);
        sViewsWithIds.put(R.id.image_view_5, 7);
        sViewsWithIds.put(R.id.first_group_text3, 8);
        sViewsWithIds.put(R.id.first_group_text1, 9);
        sViewsWithIds.put(R.id.first_group_text2, 10);
        sViewsWithIds.put(R.id.fourth_group_text3, 11);
        sViewsWithIds.put(R.id.fourth_group_text1, 12);
        sViewsWithIds.put(R.id.fourth_group_text2, 13);
        sViewsWithIds.put(R.id.second_group_text3, 14);
        sViewsWithIds.put(R.id.second_group_text1, 15);
        sViewsWithIds.put(R.id.second_group_text2, 16);
        sViewsWithIds.put(R.id.third_group_text3, 17);
        sViewsWithIds.put(R.id.third_group_text1, 18);
        sViewsWithIds.put(R.id.third_group_text2, 19);
        sViewsWithIds.put(R.id.extra_text1, 20);
        sViewsWithIds.put(R.id.item_text1, 21);
        sViewsWithIds.put(R.id.item_text3, 22);
        sViewsWithIds.put(R.id.item_text5, 23);
    }

    /**
     * Every bit is set at creation. Any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.FrameLayout rootView;

    public HireRenewBusoppConversionRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 24 slots: one for the root at index 0 and 23 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HireRenewBusoppConversionRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are passed out of order to fit the superclass parameters: index 6 becomes
        // contentLayout, 7 becomes firstImage and 2 becomes secondImage. Each index from 1 to 23
        // is used exactly once.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            );
        // A root other than a FrameLayout would fail this cast with a ClassCastException during
        // construction.
        this.rootView = (android.widget.FrameLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it schedules runs against a fully constructed binding.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing is registered here. Any call gets
        // false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a flag that invalidateAll sets in
            // the meantime is not lost between them.
            mDirtyFlags = 0;
        }
    }
}
