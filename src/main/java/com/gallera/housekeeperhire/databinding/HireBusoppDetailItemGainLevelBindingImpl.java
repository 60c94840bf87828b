package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no variables or observed fields. It maps 17 child views plus the root
 * and keeps a pending-pass flag.
 */
public class HireBusoppDetailItemGainLevelBindingImpl extends HireBusoppDetailItemGainLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are bindings-array slots. With slot 0 reserved for the root, the 17 ids
        // occupy slots 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131374808, 1);
        sViewsWithIds.put(2131375916, 2);
        sViewsWithIds.put(2131378616, 3);
        sViewsWithIds.put(2131378618, 4);
        sViewsWithIds.put(2131375621, 5);
        sViewsWithIds.put(2131375626, 6);
        sViewsWithIds.put(2131375623, 7);
        sViewsWithIds.put(2131373065, 8);
        sViewsWithIds.put(2131373066, 9);
        sViewsWithIds.put(2131376792, 10);
        sViewsWithIds.put(2131376793, 11);
        sViewsWithIds.put(2131378544, 12);
        sViewsWithIds.put(2131378545, 13);
        sViewsWithIds.put(2131363154, 14);
        sViewsWithIds.put(2131376333, 15);
        sViewsWithIds.put(2131376335, 16);
        sViewsWithIds.put(2131376334, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    // pending rebind flags; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HireBusoppDetailItemGainLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus 17 mapped slots. It must match the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HireBusoppDetailItemGainLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutNegotiationTool is a ConstraintLayout in slot 14, not the outer root. The text views
        // follow field order, so slot 8 feeds tvVillageGradeLabel and slot 1 feeds thirdText.
        // Swapped slots still compile.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            );
        // The outer root in slot 0 is a LinearLayout, and the cast fails if the layout's root
        // element changes type.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        // Stores this binding on the root, so binding that view again yields the same object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the all-ones start value to one bit. hasPendingBindings only checks
                // whether the flags are zero.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a concurrent invalidateAll either
        // lands in this pass or stays set for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
