package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

public class HireDialogMonthRangeSelectBindingImpl extends HireDialogMonthRangeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hire_dialog_month_range_select_a, 1);
        sViewsWithIds.put(R.id.hire_dialog_month_range_select_b, 2);
        sViewsWithIds.put(R.id.hire_dialog_month_range_select_c, 3);
        sViewsWithIds.put(R.id.hire_dialog_month_range_select_d, 4);
        sViewsWithIds.put(R.id.hire_dialog_month_range_select_e, 5);
        sViewsWithIds.put(R.id.hire_dialog_month_range_select_f, 6);
        sViewsWithIds.put(R.id.hire_dialog_month_range_select_g, 7);
        sViewsWithIds.put(R.id.hire_dialog_month_range_select_h, 8);
        sViewsWithIds.put(R.id.hire_dialog_month_range_select_i, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HireDialogMonthRangeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HireDialogMonthRangeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.gallera.commonlib.ui.pickerview.lib.WheelView) bindings[8]
            , (com.gallera.commonlib.ui.pickerview.lib.WheelView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
