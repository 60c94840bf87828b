/*
 * Fills the appointment record binding from an inflated root. mapBindings walks the root, putting
 * each view whose id appears in the static map into that slot of a 27-slot array, with slot 0 the
 * root FrameLayout. The private constructor casts each slot and passes it to the parent in
 * parameter order, then tags the root and marks everything for rebinding. pendingBits, under this
 * object's lock, is set by invalidateAll, read by hasPendingBindings and reset to 0 by
 * executeBindings, which updates no views.
 */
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

public class StoreFragmentAppointmentRecordBindingImpl extends StoreFragmentAppointmentRecordBinding 
{
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * 26 ids map to slots 1 to 26; slot 0 is the root, which is why mapBindings is asked for 27.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static 
    {
        //参数：viewId、引用代码
        viewIdMap.put(R.id.store_fragment_appointment_record_id_3, 1);
        viewIdMap.put(R.id.store_fragment_appointment_record_id_4, 2);
        viewIdMap.put(R.id.hire_fragment_busopp_visit_store_record_id_12, 3);
        viewIdMap.put(R.id.hire_fragment_busopp_visit_store_record_id_11, 4);
        viewIdMap.put(R.id.tv_status_2, 5);
        viewIdMap.put(R.id.price_view_3, 6);

        viewIdMap.put(R.id.count_view, 7);
        viewIdMap.put(R.id.text_view10, 8);
        viewIdMap.put(R.id.text_view11, 9);
        viewIdMap.put(R.id.store_fragment_appointment_record_id_2, 10);

        viewIdMap.put(R.id.store_fragment_appointment_record_id, 11);
        viewIdMap.put(R.id.iv_manager_phone, 12);
        viewIdMap.put(R.id.hire_fragment_busopp_visit_store_record_id_7, 13);
        viewIdMap.put(R.id.hire_fragment_busopp_visit_store_record_id_6, 14);
        viewIdMap.put(R.id.text_view8, 15);

        viewIdMap.put(R.id.pair_text1, 16);
        viewIdMap.put(R.id.text_view13_3, 17);
        viewIdMap.put(R.id.text_view14_3, 18);
        viewIdMap.put(R.id.text_view4_3, 19);
        viewIdMap.put(R.id.remark_text_6, 20);

        viewIdMap.put(R.id.tv_tips_2, 21);
        viewIdMap.put(R.id.hire_fragment_busopp_visit_store_record_id, 22);
        viewIdMap.put(R.id.hire_fragment_busopp_visit_store_record_id_9, 23);
        viewIdMap.put(R.id.hire_fragment_busopp_visit_store_record_id_10, 24);
        viewIdMap.put(R.id.divider_view_2, 25);
        viewIdMap.put(R.id.recycler_view_15, 26);
    }

    private final FrameLayout rootLayout;

    //待处理的绑定标记
    private long pendingBits = -1L;

    public StoreFragmentAppointmentRecordBindingImpl(DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }

    private StoreFragmentAppointmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // Arguments follow the parent's parameter order, not slot order: R.id.text_view10 was put
        // at 8, so bindings[8] becomes zoTextD, and R.id.iv_manager_phone at 12 becomes imageView;
        // a slot holding a view of another type throws ClassCastException.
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

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once it has been read, so the tag no longer holds a layout marker.
        this.rootLayout.setTag(null);

        //控件注册相关
        setRootTag(root);

        // Runs last so the rebind is requested only after every field and the root tag are in
        // place.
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
