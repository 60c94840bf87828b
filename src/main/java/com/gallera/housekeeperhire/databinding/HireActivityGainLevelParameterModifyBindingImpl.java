/*
 * Concrete binding for the parameter modify layout. A static table gives 20 view ids slots 1 to
 * 20, mapBindings fills a 21-slot array from the inflated tree, and the private constructor hands
 * those slots to the parent constructor before tagging the root. There are no variables and no
 * observed fields, so the dirty flag is the only state a rebind touches.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HireActivityGainLevelParameterModifyBindingImpl extends HireActivityGainLevelParameterModifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps view ids to their slots in the bindings array
    static {
        // Null, so mapBindings treats no part of the tree as an included layout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so ids start at 1. Each slot from 1 to 20 goes to
        // exactly one constructor argument.
        sViewsWithIds.put(R.id.title_view_3, 1);
        sViewsWithIds.put(R.id.item_text_one, 2);
        sViewsWithIds.put(R.id.detail_text52, 3);
        sViewsWithIds.put(R.id.recycler_view_three, 4);
        sViewsWithIds.put(R.id.relative_layout_two_2, 5);
        sViewsWithIds.put(R.id.edit_text_one_2, 6);
        sViewsWithIds.put(R.id.zo_text_view_eight, 7);
        sViewsWithIds.put(R.id.edit_text_two, 8);
        sViewsWithIds.put(R.id.zo_text_view_twelve, 9);
        sViewsWithIds.put(R.id.detail_text43, 10);
        sViewsWithIds.put(R.id.detail_text44, 11);
        sViewsWithIds.put(R.id.item_text_three, 12);
        sViewsWithIds.put(R.id.detail_text19, 13);
        sViewsWithIds.put(R.id.tv_decorate_level_value, 14);
        sViewsWithIds.put(R.id.row_seven, 15);
        sViewsWithIds.put(R.id.tv_vacant_time_value, 16);
        sViewsWithIds.put(R.id.detail_text50, 17);
        sViewsWithIds.put(R.id.tv_rent_year_value, 18);
        sViewsWithIds.put(R.id.detail_text31, 19);
        sViewsWithIds.put(R.id.tv_is_yidi_value, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HireActivityGainLevelParameterModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus the 20 id slots; dropping below that would put slot 20 out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HireActivityGainLevelParameterModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments fix which view each field gets. For example, firstInput is slot 6
        // (edit_text_one_2), contentLayout is slot 2 (item_text_one) cast to LinearLayout, and
        // labelTextOne is slot 13 (detail_text19). A cast throws ClassCastException during
        // construction if the view at that id is of another type.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then records this
        // binding on root for later bind lookups.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending rebind, which hasPendingBindings reports until
                // executeBindings resets it.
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
        // Returns true for any id, though no field keeps the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset share the lock with invalidateAll, so an invalidate made
            // concurrently is not lost. Nothing beyond the reset happens.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
