/*
 * Locates the views of hire_fragment_renew_busopp_follow_up_manage once and passes them to the
 * abstract parent's constructor. sViewsWithIds maps ids to slots 1 to 9 of a 10-entry array that
 * mapBindings fills, and the root FrameLayout comes from slot 0. The root is kept in the private
 * mboundView0 field, because the parent declares no field for it. With no variables, the
 * dirty-flag cycle only sets and clears one bit.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HireFragmentRenewBusoppFollowUpManageBindingImpl extends HireFragmentRenewBusoppFollowUpManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_text_9 takes slot 1, passed as zoTextViewThree; the same id maps to
        // zoTextViewTwenty in the conversion layout.
        sViewsWithIds.put(R.id.title_text_9, 1);
        sViewsWithIds.put(R.id.image_view_two_2, 2);
        sViewsWithIds.put(R.id.update_time_view, 3);
        sViewsWithIds.put(R.id.root_constraint_layout, 4);
        sViewsWithIds.put(R.id.zo_text_view_one, 5);
        sViewsWithIds.put(R.id.image_view_one_2, 6);
        sViewsWithIds.put(R.id.recycler_view_27, 7);
        sViewsWithIds.put(R.id.zo_text_view_two, 8);
        sViewsWithIds.put(R.id.wife_table_view, 9);
    }
    /**
     * Root FrameLayout from slot 0, held here because the parent class exposes no field for it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public HireFragmentRenewBusoppFollowUpManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one. A view added in slot 10 needs this raised to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HireFragmentRenewBusoppFollowUpManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and follow the parent's parameter order. Same-typed slots in
        // swapped positions would compile and exchange the views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.gallera.housekeeperhire.renewterminate.widget.HireFirstWifeTableView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that identified the root while mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on that view returns it.
        setRootTag(root);
        // Sets the single bit 0x1 in place of the all-ones starting flags and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the lock and requests the rebind only after leaving it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings zeroes the flags.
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
     * No variables exist for this layout, so every id is accepted and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable field is registered, so false is always returned and no rebind follows.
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
        // Zeroes the flags under the lock, so a concurrent invalidateAll keeps its bit for the
        // next pass. No view is written because nothing is bound.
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
