/*
 * Builds the bottom logo binding from an inflated root. mapBindings fills a 2-slot array: slot 0
 * is the root ConstraintLayout and slot 1 is the view with R.id.image_view_6, cast to ImageView
 * for the parent's logoImage. pendingBits, guarded by this object's lock, marks a rebind as due;
 * invalidateAll sets it, hasPendingBindings tests it for nonzero, and executeBindings resets it to
 * 0 without touching any view.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoreFragmentBottomLogoBindingImpl extends StoreFragmentBottomLogoBinding 
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Only one id is mapped, to slot 1, so the array passed to mapBindings needs 2 slots including
     * the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static 
    {
        //参数：viewId、引用代码
        viewIdMap.put(R.id.image_view_6, 1);
    }

    private final ConstraintLayout rootLayout;

    //待处理的绑定标记
    private long pendingBits = -1L;

    public StoreFragmentBottomLogoBindingImpl(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private StoreFragmentBottomLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.rootLayout.setTag(null);

        //控件注册相关
        setRootTag(root);

        // Called after the root tag is set, so the requested rebind sees a fully built binding.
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
