/*
 * Pulls the six views out of the inflated tree by id, hands them to the parent, then tracks one
 * dirty bit that the data binding runtime reads. Construction runs mapBindings, casts the slots,
 * tags the root and calls invalidateAll. The layout has no variables, so executeBindings only
 * clears that bit.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallera.housekeeperhire.R;

public class HireActivityCommonResultBindingImpl extends HireActivityCommonResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root. The title view is found by the
        // common_title_view id.
        sViewsWithIds.put(R.id.common_title_view, 1);
        sViewsWithIds.put(R.id.common_result_image, 2);
        sViewsWithIds.put(R.id.common_result_text_second, 3);
        sViewsWithIds.put(R.id.common_result_text_third, 4);
        sViewsWithIds.put(R.id.common_result_layout, 5);
        sViewsWithIds.put(R.id.common_result_text_first, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HireActivityCommonResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the six id-mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HireActivityCommonResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read in constructor order, so the slots come out of sequence: the first
        // text is slot 6, the second slot 3, the third slot 4 and the layout slot 5.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's own tag, and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 1 rather than or-ing a bit in leaves exactly one bit, the only one
                // this class uses.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no bound variables; only the dirty flags are cleared
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
