/*
 * Binds the store edit reception clerk layout to its views. The static map gives each view id a
 * slot in the array that mapBindings fills from the root. The private constructor casts slots 1 to
 * 6 into the parent's view fields and keeps slot 0 as the root RelativeLayout. pendingBits,
 * guarded by this object's lock, marks a rebind as due: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

public class StoreEditReceptionClerkBindingImpl extends StoreEditReceptionClerkBinding 
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so these 6
     * entries need an array of 7, the size passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static 
    {
        //参数：viewId、引用代码
        viewIdMap.put(R.id.text_view2_4, 1);
        viewIdMap.put(R.id.store_edit_reception_clerk_id_3, 2);
        viewIdMap.put(R.id.store_edit_reception_clerk_id, 3);
        viewIdMap.put(R.id.content_layout_7, 4);

        viewIdMap.put(R.id.tv_cancel, 5);
        viewIdMap.put(R.id.store_edit_reception_clerk_id_2, 6);
    }

    private final RelativeLayout rootLayout;

    //待处理的绑定标记
    private long pendingBits = -1L;

    public StoreEditReceptionClerkBindingImpl(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private StoreEditReceptionClerkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // Slot numbers decide which view lands in which parameter: R.id.content_layout_7 was put
        // at 4, so bindings[4] is cast to LinearLayout and passed first, and a view of another
        // type there throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[5], (TextView) bindings[6], (ZOTextView) bindings[1], (ZOTextView) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
