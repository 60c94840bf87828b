package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;

/**
 * Fills all 26 view fields of the appointment record layout from one walk of the view tree. No
 * variables are bound.
 */
public class StoreFragmentAppointmentRecordBindingImpl extends StoreFragmentAppointmentRecordBinding 
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Keys are view ids and values are slots 1 to 26 in the bindings array. Slot 0 is the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static 
    {
        //参数：viewId、引用代码
        viewIdMap.put(2131374685, 1);
        viewIdMap.put(2131375515, 2);
        viewIdMap.put(2131378475, 3);
        viewIdMap.put(2131378433, 4);
        viewIdMap.put(2131378421, 5);
        viewIdMap.put(2131379443, 6);

        viewIdMap.put(2131379444, 7);
        viewIdMap.put(2131373487, 8);
        viewIdMap.put(2131373488, 9);
        viewIdMap.put(2131373514, 10);

        viewIdMap.put(2131373513, 11);
        viewIdMap.put(2131366114, 12);
        viewIdMap.put(2131373900, 13);
        viewIdMap.put(2131373899, 14);
        viewIdMap.put(2131378882, 15);

        viewIdMap.put(2131378844, 16);
        viewIdMap.put(2131377426, 17);
        viewIdMap.put(2131377428, 18);
        viewIdMap.put(2131377571, 19);
        viewIdMap.put(2131377560, 20);

        viewIdMap.put(2131378928, 21);
        viewIdMap.put(2131363061, 22);
        viewIdMap.put(2131374418, 23);
        viewIdMap.put(2131374419, 24);
        viewIdMap.put(2131379886, 25);
        viewIdMap.put(2131370384, 26);
    }

    private final FrameLayout rootLayout;

    //待处理的绑定标记
    private long pendingBits = -1L;

    public StoreFragmentAppointmentRecordBindingImpl(DataBindingComponent bindingComponent, View root) 
    {
        // 27 slots: the 26 mapped views plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }

    private StoreFragmentAppointmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // Slots are not in field order, e.g. zoTextD takes slot 8, zoTextE slot 9, and zoTextF
        // slot 11. Each slot must stay paired with the field whose view id maps to it.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[22],
                (ImageView) bindings[12],
                (RecyclerView) bindings[26],
                (ZOTextView) bindings[8],
                (ZOTextView) bindings[9],
                (ZOTextView) bindings[11],
                (ZOTextView) bindings[10],
                (ZOTextView) bindings[14],
                (ZOTextView) bindings[13],
                (ZOTextView) bindings[23],
                (ZOTextView) bindings[24],
                (ZOTextView) bindings[1],
                (ZOTextView) bindings[2],
                (ZOTextView) bindings[17],
                (ZOTextView) bindings[18],
                (ZOTextView) bindings[20],
                (ZOTextView) bindings[19],
                (ZOTextView) bindings[5],
                (ZOTextView) bindings[4],
                (ZOTextView) bindings[3],
                (ZOTextView) bindings[16],
                (ZOTextView) bindings[15],
                (ZOTextView) bindings[21],
                (ZOTextView) bindings[6],
                (ZOTextView) bindings[7],
                (View) bindings[25]);

        // The root is a FrameLayout. The ConstraintLayout field is a separate view, taken from
        // slot 22.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        //控件注册相关
        setRootTag(root);

        // Marks everything dirty, only after all fields are set.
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
            // Clearing under the lock makes hasPendingBindings return false from here until the
            // next invalidateAll.
            pendingBits = 0;
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) 
    {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
