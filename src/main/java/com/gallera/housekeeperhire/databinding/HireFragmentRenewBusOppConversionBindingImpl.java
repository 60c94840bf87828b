/*
 * Locates the views of hire_fragment_renew_bus_opp_conversion once and feeds them to the abstract
 * parent's constructor. The static sViewsWithIds table tells mapBindings which slot of a 29-entry
 * array each id goes into. The private constructor then reads slots by index and casts them, with
 * slot 0 holding the FrameLayout root. After construction, the usual ViewDataBinding flag cycle
 * runs, but with no variables, executeBindings only clears one bit.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HireFragmentRenewBusOppConversionBindingImpl extends HireFragmentRenewBusOppConversionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included binding layouts, so no include table is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_text_9 takes slot 1, which the constructor passes as zoTextViewTwenty.
        sViewsWithIds.put(R.id.title_text_9, 1);
        sViewsWithIds.put(R.id.tips_button, 2);
        sViewsWithIds.put(R.id.update_time_view, 3);
        sViewsWithIds.put(R.id.recycler_view_21, 4);
        sViewsWithIds.put(R.id.pair_text1, 5);
        sViewsWithIds.put(R.id.root_constraint_layout_2, 6);
        sViewsWithIds.put(R.id.image_view_5, 7);
        // first_group_text3, text1 and text2 take slots 8, 9 and 10. The constructor passes them
        // as zoTextViewThree, One and Two, so field numbers follow the text suffix rather than the
        // slot.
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
        sViewsWithIds.put(R.id.extra_text2, 21);
        sViewsWithIds.put(R.id.item_text1, 22);
        sViewsWithIds.put(R.id.item_text2, 23);
        sViewsWithIds.put(R.id.item_text3, 24);
        sViewsWithIds.put(R.id.item_text4, 25);
        sViewsWithIds.put(R.id.item_text5, 26);
        sViewsWithIds.put(R.id.item_text6, 27);
        // Highest slot is 28, which sets the array length below.
        sViewsWithIds.put(R.id.wife_table_view, 28);
    }

    public HireFragmentRenewBusOppConversionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one more than the highest slot, 28. A view added with slot 29 needs this raised to
        // 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private HireFragmentRenewBusOppConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional arguments must follow the parent's parameter order. Two same-typed slots
        // placed in swapped positions would compile and quietly exchange the views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.gallera.housekeeperhire.renewterminate.widget.HireFirstWifeTableView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[24]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[25]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[26]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[27]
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
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            );
        // Clears the tag that identified the FrameLayout root during mapping.
        this.frameLayout.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        // Drops mDirtyFlags from its all-ones starting value to the single bit 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write is guarded by this object's lock, and requestRebind is called after
        // leaving it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings has zeroed the flags; for example, it
     * is true while the flags still hold 0x1.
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

    /**
     * Nothing is declared to bind, so every id is accepted and the value is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable fields are registered, so no change report triggers a rebind and false is
     * always returned.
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
        // Swaps the flags to zero under the lock. A concurrent invalidateAll then leaves its bit
        // for the next pass instead of having it cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
