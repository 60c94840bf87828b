/*
 * Fills and clears three view fields of a WorkOrderSubFragment: a filter CheckBox, a LazyViewPager
 * and a status RecyclerView. The constructor keeps the fragment as target and looks up each view.
 * unbind passes a closure over itself and a join point to TraceAspect.around, and unbindViews
 * clears target before the fields, so a repeated call is detected.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.LazyViewPager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderSubFragment_ViewBinding
    implements Unbinder
{

    @Override
    public void unbind()
    {
        try
        {
            // ajc$tjp_0 is set in the static initializer, so it is ready by the time any instance
            // can call unbind.
            org.aspectj.lang.JoinPoint joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect.aspectOf().around((new WorkOrderSubFragmentViewBindingInvoker(new Object[] {
                this, joinpoint
            })).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void unbindViews(WorkOrderSubFragment_ViewBinding binding, org.aspectj.lang.JoinPoint joinpoint)
    {
        WorkOrderSubFragment workordersubfragment = binding.target;
        if (workordersubfragment == null)
        {
            // Reached on a second unbind, since the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            binding.target = null;
            workordersubfragment.mCbSwitchFilter = null;
            workordersubfragment.vpWorkOrder = null;
            workordersubfragment.workOrderStatus = null;
            return;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        throw (T) throwable;
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("WorkOrderSubFragment_ViewBinding.java", WorkOrderSubFragment_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.rental.WorkOrderSubFragment_ViewBinding", "", "", "", "void"), 31);
    }

    static 
    {
        ajc$preClinit();
    }

    public WorkOrderSubFragment_ViewBinding(WorkOrderSubFragment workordersubfragment, View view)
    {
        target = workordersubfragment;
        // Each lookup fails if the id is absent or the view is not of the given class; the quoted
        // string names the field in that error.
        workordersubfragment.mCbSwitchFilter = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.cb_switch_filter, "field 'mCbSwitchFilter'", CheckBox.class);
        workordersubfragment.vpWorkOrder = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.vp_work_order, "field 'vpWorkOrder'", LazyViewPager.class);
        workordersubfragment.workOrderStatus = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.work_order_status, "field 'workOrderStatus'", RecyclerView.class);
    }

    private WorkOrderSubFragment target;
    /**
     * Declared without an initializer after the static block, so the value the block assigns is
     * kept.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

}
