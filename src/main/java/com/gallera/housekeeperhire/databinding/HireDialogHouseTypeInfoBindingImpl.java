package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.R;

public class HireDialogHouseTypeInfoBindingImpl extends HireDialogHouseTypeInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array; index 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bedroom_minus, 1);
        sViewsWithIds.put(R.id.et_bedroom_num, 2);
        sViewsWithIds.put(R.id.iv_bedroom_add, 3);
        sViewsWithIds.put(R.id.iv_living_room_minus, 4);
        sViewsWithIds.put(R.id.et_living_room_num, 5);
        sViewsWithIds.put(R.id.iv_living_room_add, 6);
        sViewsWithIds.put(R.id.iv_balcony_minus, 7);
        sViewsWithIds.put(R.id.et_balcony_num, 8);
        sViewsWithIds.put(R.id.iv_balcony_add, 9);
        sViewsWithIds.put(R.id.iv_bathroom_minus, 10);
        sViewsWithIds.put(R.id.et_bathroom_num, 11);
        sViewsWithIds.put(R.id.iv_bathroom_add, 12);
        sViewsWithIds.put(R.id.iv_kitchen_minus, 13);
        sViewsWithIds.put(R.id.et_kitchen_num, 14);
        sViewsWithIds.put(R.id.iv_kitchen_add, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.tv_confirm, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HireDialogHouseTypeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HireDialogHouseTypeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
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
