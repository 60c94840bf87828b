package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

public class HireFragmentHistoryBusoppDetailGainLevelBindingImpl extends HireFragmentHistoryBusoppDetailGainLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_bus_grade_title, 1);
        sViewsWithIds.put(R.id.tv_bus_grade, 2);
        sViewsWithIds.put(R.id.tv_keeper_grade_title, 3);
        sViewsWithIds.put(R.id.tv_keeper_grade, 4);
        sViewsWithIds.put(R.id.tv_village_grade_title, 5);
        sViewsWithIds.put(R.id.tv_village_grade, 6);
        sViewsWithIds.put(R.id.tv_owner_type_title, 7);
        sViewsWithIds.put(R.id.tv_owner_type, 8);
        sViewsWithIds.put(R.id.tv_strategy_title, 9);
        sViewsWithIds.put(R.id.tv_strategy, 10);
        sViewsWithIds.put(R.id.tv_bus_grade_desc, 11);
        sViewsWithIds.put(R.id.tv_keeper_grade_desc, 12);
        sViewsWithIds.put(R.id.cl_negotiation_tool, 13);
        sViewsWithIds.put(R.id.tv_negotiation_tool, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HireFragmentHistoryBusoppDetailGainLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HireFragmentHistoryBusoppDetailGainLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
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
