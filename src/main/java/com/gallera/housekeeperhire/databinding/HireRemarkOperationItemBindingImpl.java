package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the base class's fields from the views found in the inflated hire_remark_operation_item
 * layout.
 */
public class HireRemarkOperationItemBindingImpl extends HireRemarkOperationItemBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run from 1 to 24. Index 0 is kept for the root, which is why the array size
        // passed below is 25.
        sViewsWithIds.put(2131363089, 1);
        sViewsWithIds.put(2131375501, 2);
        sViewsWithIds.put(2131375502, 3);
        sViewsWithIds.put(2131376788, 4);
        sViewsWithIds.put(2131376787, 5);
        sViewsWithIds.put(2131376776, 6);
        sViewsWithIds.put(2131376775, 7);
        sViewsWithIds.put(2131375257, 8);
        sViewsWithIds.put(2131375256, 9);
        sViewsWithIds.put(2131378087, 10);
        sViewsWithIds.put(2131378086, 11);
        sViewsWithIds.put(2131375436, 12);
        sViewsWithIds.put(2131375435, 13);
        sViewsWithIds.put(2131374505, 14);
        sViewsWithIds.put(2131374504, 15);
        sViewsWithIds.put(2131377560, 16);
        sViewsWithIds.put(2131377574, 17);
        sViewsWithIds.put(2131372614, 18);
        sViewsWithIds.put(2131375605, 19);
        sViewsWithIds.put(2131375638, 20);
        sViewsWithIds.put(2131378844, 21);
        sViewsWithIds.put(2131378891, 22);
        sViewsWithIds.put(2131370983, 23);
        sViewsWithIds.put(2131362026, 24);
    }

    /**
     * All bits set at the start, so a rebind is pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public HireRemarkOperationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HireRemarkOperationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by array index, not in ascending order. For example, firstText is
        // bindings[18] and audioPlayer is bindings[24]. Each cast throws ClassCastException if the
        // view's type in the layout changes.
        super(bindingComponent, root, 0
            , (com.gallera.housekeeperhire.view.AudioPlayerView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[18]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[15]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[14]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[9]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[8]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[13]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[12]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[2]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[19]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[20]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[7]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[6]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[16]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[17]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[11]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[10]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[21]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[22]
            );
        // rootLayout is bindings[0], the root itself, so no separate root field is kept here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to mDirtyFlags stay under this lock, like the read in hasPendingBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
}
