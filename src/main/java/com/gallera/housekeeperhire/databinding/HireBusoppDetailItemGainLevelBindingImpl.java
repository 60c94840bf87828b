/*
 * Implements the hire_busopp_detail_item_gain_level binding for a LinearLayout-rooted layout with
 * no data variables. Construction maps the inflated tree into 18 slots through the static id map
 * and hands 17 typed slots to the parent in its parameter order. It then keeps slot 0 as the root
 * field and marks the binding dirty. After that, mDirtyFlags is the only state the other methods
 * share, each reading or writing it under the binding's own monitor, and executeBindings clears it
 * without updating any view.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HireBusoppDetailItemGainLevelBindingImpl extends HireBusoppDetailItemGainLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 17 ids take slots 1 to 17 in listing order, with slot 0 for the root. So
        // third_text_3 sits in slot 1 and layout_negotiation_tool in slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.third_text_3, 1);
        sViewsWithIds.put(R.id.tv_look_detail, 2);
        sViewsWithIds.put(R.id.fifteenth_text_2, 3);
        sViewsWithIds.put(R.id.sixteenth_text_2, 4);
        sViewsWithIds.put(R.id.tv_keeper_level_detail, 5);
        sViewsWithIds.put(R.id.tv_keeper_level_value, 6);
        sViewsWithIds.put(R.id.fifth_text_2, 7);
        sViewsWithIds.put(R.id.first_text_3, 8);
        sViewsWithIds.put(R.id.second_text_2, 9);
        sViewsWithIds.put(R.id.tv_owner_type, 10);
        sViewsWithIds.put(R.id.tv_owner_type_value, 11);
        sViewsWithIds.put(R.id.thirteenth_text_2, 12);
        sViewsWithIds.put(R.id.fourteenth_text_2, 13);
        sViewsWithIds.put(R.id.layout_negotiation_tool, 14);
        sViewsWithIds.put(R.id.eighth_text_2, 15);
        sViewsWithIds.put(R.id.tenth_text_2, 16);
        sViewsWithIds.put(R.id.ninth_text_2, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    // pending rebind flags; all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HireBusoppDetailItemGainLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is root slot 0 plus slots 1 to 17, so adding an id needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * tvOwnerTypeLabel gets slot 10, tv_owner_type, and tvOwnerType gets slot 11,
     * tv_owner_type_value. A cast throws ClassCastException at construction if a slot holds a view
     * of another class.
     */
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
        // Slot 0 is kept only in this private field, since the parent has no field for it.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        // Runs last so all fields are set before requestRebind; the flags go from all ones to 0x1.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and zeroed in one locked step, so an invalidateAll that comes after it stays
            // pending for the next pass.
            mDirtyFlags = 0;
        }
    }
}
