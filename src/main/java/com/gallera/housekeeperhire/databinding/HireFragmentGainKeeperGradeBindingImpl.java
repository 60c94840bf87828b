package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

public class HireFragmentGainKeeperGradeBindingImpl extends HireFragmentGainKeeperGradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCurrentLevelTab, 1);
        sViewsWithIds.put(R.id.tvCurrentLevelTab, 2);
        sViewsWithIds.put(R.id.viewCurrentLevelTab, 3);
        sViewsWithIds.put(R.id.llHistoryTab, 4);
        sViewsWithIds.put(R.id.tvHistoryTab, 5);
        sViewsWithIds.put(R.id.viewHistoryTab, 6);
        sViewsWithIds.put(R.id.clKeeperLevelParent, 7);
        sViewsWithIds.put(R.id.tvKeeperLevelValue, 8);
        sViewsWithIds.put(R.id.tvKeeperLevelTips, 9);
        sViewsWithIds.put(R.id.tvDealProbabilityValue, 10);
        sViewsWithIds.put(R.id.tvDealProbabilityTips, 11);
        sViewsWithIds.put(R.id.tvEstimatedDealTimeValue, 12);
        sViewsWithIds.put(R.id.llLevelTips, 13);
        sViewsWithIds.put(R.id.tvLevelTips, 14);
        sViewsWithIds.put(R.id.srlRefreshLayout, 15);
        sViewsWithIds.put(R.id.rvGradeRecord, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HireFragmentGainKeeperGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HireFragmentGainKeeperGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.gallera.housekeeperhire.view.CanOperateConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
