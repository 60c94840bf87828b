/*
 * Resolves the five views of the modify layout by id, passes them to the parent constructor and
 * keeps one dirty bit polled by the data binding runtime. Its root is a LinearLayout rather than a
 * ConstraintLayout. The rest of the flow matches the other bindings: mapBindings fills an array,
 * the slots are cast, the root is tagged and invalidateAll runs. executeBindings only resets the
 * bit.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallera.housekeeperhire.R;

public class HireActivityGainLevelGeneralrentModifyBindingImpl extends HireActivityGainLevelGeneralrentModifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view is found by the common_title_view id. Each edit is followed by its text
        // in slot order, 2 then 3, and 4 then 5.
        sViewsWithIds.put(R.id.common_title_view, 1);
        sViewsWithIds.put(R.id.modify_first_edit, 2);
        sViewsWithIds.put(R.id.modify_text_first, 3);
        sViewsWithIds.put(R.id.modify_second_edit, 4);
        sViewsWithIds.put(R.id.modify_text_second, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HireActivityGainLevelGeneralrentModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots are the five mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HireActivityGainLevelGeneralrentModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[3]
            , (com.gallera.commonlib.ui.ZOTextView) bindings[5]
            );
        // The root is cast to LinearLayout, so the layout's root must stay a LinearLayout or
        // construction fails with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and the next executeBindings resets it.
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
