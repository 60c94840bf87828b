/*
 * Builds the concrete binding for hire_fragment_contract_sign_address_info. mapBindings fills a
 * 13-slot array from the tree, using the static table for ids and the root's binding tag for slot
 * 0. The private constructor then casts each slot into the parent's fields. With no variables, the
 * dirty flag is set on construction and cleared by executeBindings, and no view is ever written.
 */
package com.gallera.housekeeperhire.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class HireFragmentContractSignAddressInfoBindingImpl extends HireFragmentContractSignAddressInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Any nonzero value means a rebind is due. The constructor sets it to -1, invalidateAll sets
     * it to 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Maps view ids of the layout to their index in the bound views array.
    static {
        // Indices 1 to 12 are each used once, and 0 is the root. A new id needs index 13 and a
        // larger count below.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.hire_fragment_contract_sign_address_info_id, 1);
        sparseIntArray.put(R.id.hire_fragment_contract_sign_address_info_id_5, 2);
        sparseIntArray.put(R.id.hire_fragment_contract_sign_address_info_id_4, 3);
        sparseIntArray.put(R.id.hire_fragment_contract_sign_address_info_id_6, 4);
        sparseIntArray.put(R.id.hire_fragment_contract_sign_address_info_id_3, 5);
        sparseIntArray.put(R.id.hire_fragment_contract_sign_address_info_id_8, 6);
        sparseIntArray.put(R.id.hire_fragment_contract_sign_address_info_id_10, 7);
        sparseIntArray.put(R.id.hire_fragment_contract_sign_address_info_id_9, 8);
        sparseIntArray.put(R.id.hire_fragment_contract_sign_address_info_id_2, 9);
        sparseIntArray.put(R.id.tv_keeper_name, 10);
        sparseIntArray.put(R.id.text_view9, 11);
        sparseIntArray.put(R.id.hire_fragment_contract_sign_address_info_id_7, 12);
    }

    public HireFragmentContractSignAddressInfoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 13 is the array size: the root plus 12 mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private HireFragmentContractSignAddressInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Example: id text_view9 maps to index 11, which is passed as textView5, and textView3
        // receives index 10, id tv_keeper_name.
        super(dataBindingComponent, view, 0, (NestedScrollView) objArr[0], (RelativeLayout) objArr[1], (RelativeLayout) objArr[9], (RelativeLayout) objArr[5], (RecyclerView) objArr[3], (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[10], (TextView) objArr[12], (TextView) objArr[11], (TextView) objArr[6], (TextView) objArr[8], (TextView) objArr[7]);
        // -1 marks every bit dirty until invalidateAll narrows the value to 1.
        this.mDirtyFlags = -1L;
        // scrollView is the root, so this clears the root's binding tag once mapping is done.
        this.scrollView.setTag(null);
        // This lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Clearing the flag is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Any variable id is reported as handled, and nothing is stored.
        return true;
    }
}
