/*
 * Finds the layout's views by id, passes them up to the parent constructor and keeps the dirty
 * flag that the data binding runtime checks. The public constructor maps the view tree into an
 * array, and the private one casts each slot. invalidateAll marks the binding dirty and requests a
 * rebind, after which executeBindings resets the flag.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallera.housekeeperhire.R;

public class HireActivityBusoppdetailBindingImpl extends HireActivityBusoppdetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 belongs to the
        // root, so these values run 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.busopp_detail_divider, 1);
        sViewsWithIds.put(R.id.busopp_detail_title_view, 2);
        sViewsWithIds.put(R.id.busopp_detail_swipe_layout, 3);
        sViewsWithIds.put(R.id.busopp_detail_operate_layout, 4);
        sViewsWithIds.put(R.id.busopp_detail_frame, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HireActivityBusoppdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the five mapped views plus the root, and mapBindings fills each slot with
        // the view whose id maps to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HireActivityBusoppdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not field order, so the title view comes from slot 2 and the
        // divider from slot 1.
        super(bindingComponent, root, 0
            , (com.gallera.commonlib.ui.CommonTitleView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[1]
            , (com.gallera.housekeeperhire.view.CanOperateLinearLayout) bindings[4]
            , (com.gallera.commonlib.ui.SwipeControlDataLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means an invalidateAll from another thread lands
        // either before the copy or after the reset, not in between.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // no bound variables; only the dirty flags are cleared
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
