/*
 * Fills the follow-tips binding by mapping three view ids into a four-slot array while the library
 * walks the inflated tree. The constructor passes those slots to the base fields and keeps the
 * root LinearLayout from slot 0 privately. No layout variables exist, so each binding pass only
 * clears the dirty flag. The flag starts with all bits set, so a pass counts as due from
 * construction.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperstore.R;

public class StoreItemFollowTipsNoticeViewBindingImpl extends StoreItemFollowTipsNoticeViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Second image to slot 1, text to slot 2, first image to slot 3, leaving slot 0 for the
        // root.
        sViewsWithIds.put(R.id.follow_tips_second_image, 1);
        sViewsWithIds.put(R.id.follow_tips_text, 2);
        sViewsWithIds.put(R.id.follow_tips_first_image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StoreItemFollowTipsNoticeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreItemFollowTipsNoticeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes followTipsFirstImage, slot 1 followTipsSecondImage and slot 2
        // followTipsText; a mismatch here would hand a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as due and schedules it, so the binding starts out pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value here makes hasPendingBindings return true.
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
                // No variables exist, so every id is accepted and nothing is stored.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the same lock as invalidateAll leaves no pending pass; no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
