/*
 * Fills the customer decorate binding from an inflated root. mapBindings places the views with the
 * three mapped ids into slots 1 to 3 of a 4-slot array, with slot 0 the root FrameLayout, and the
 * constructor casts them into the parent's fields. pendingBits, guarded by this object's lock, is
 * set to 1 by invalidateAll, tested for nonzero by hasPendingBindings and reset to 0 by
 * executeBindings, which leaves every view as it is.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.SwipeControlDataLayout;

public class StoreFragmentCustomerDecorateBindingImpl extends StoreFragmentCustomerDecorateBinding 
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Three ids fill slots 1 to 3; with the root in slot 0 the array passed to mapBindings needs
     * 4.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static 
    {
        //参数：viewId、引用代码
        viewIdMap.put(R.id.ll_empty, 1);
        viewIdMap.put(R.id.swipe_control_data_layout, 2);
        viewIdMap.put(R.id.store_fragment_customer_decorate_id, 3);
    }

    private final FrameLayout rootLayout;

    //待处理的绑定标记
    private long pendingBits = -1L;

    public StoreFragmentCustomerDecorateBindingImpl(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private StoreFragmentCustomerDecorateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // Arguments follow the parent's parameter order: ll_empty at slot 1 becomes linearLayout,
        // slot 3 recyclerView and swipe_control_data_layout at slot 2 swipeDataLayout; a view of
        // another type throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[3], (SwipeControlDataLayout) bindings[2]);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        //控件注册相关
        setRootTag(root);

        // Runs after the root tag is set, so the requested rebind sees a finished binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() 
    {
        synchronized (this) 
        {
            pendingBits = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() 
    {
        synchronized (this) 
        {
            if (pendingBits != 0) 
            {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this) 
        {
            dirtyFlags = pendingBits;
            pendingBits = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) 
    {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
