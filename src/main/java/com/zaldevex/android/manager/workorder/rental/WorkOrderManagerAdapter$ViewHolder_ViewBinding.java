/*
 * Fills and clears the five TextView fields of a WorkOrderManagerAdapter.ViewHolder. The
 * constructor stores the holder as target and looks up each view in the row. unbind routes through
 * TraceAspect.around, and unbindViews nulls target and then the fields. The join point static part
 * used by unbind is built once in the static initializer, so it exists before any instance can
 * call unbind.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderManagerAdapter$ViewHolder_ViewBinding
    implements Unbinder
{

    @Override
    public void unbind()
    {
        try
        {
            org.aspectj.lang.JoinPoint joinpoint = Factory.makeJP(ajc$tjp_0, this, this);
            // The closure state holds this and the join point; any throwable from the advice
            // leaves through rethrow unchanged.
            TraceAspect.aspectOf().around((new WorkOrderManagerViewHolderBindingCall(new Object[] {
                this, joinpoint
            })).linkClosureAndJoinPoint(69648));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    static final void unbindViews(WorkOrderManagerAdapter$ViewHolder_ViewBinding binding, org.aspectj.lang.JoinPoint joinpoint)
    {
        WorkOrderManagerAdapter.ViewHolder viewholder = binding.target;
        // A null target means unbind already ran, so a second call fails with
        // IllegalStateException instead of passing silently.
        if (viewholder == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            binding.target = null;
            viewholder.deptName = null;
            viewholder.numberOne = null;
            viewholder.numberTwo = null;
            viewholder.numberThree = null;
            viewholder.numberFour = null;
            return;
        }
    }

    /**
     * The unchecked cast to T is erased, so the throwable propagates as it is, even when checked;
     * the return type only lets the catch block end in a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
        throws T
    {
        throw (T) throwable;
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("WorkOrderManagerAdapter$ViewHolder_ViewBinding.java", WorkOrderManagerAdapter$ViewHolder_ViewBinding.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.rental.WorkOrderManagerAdapter$ViewHolder_ViewBinding", "", "", "", "void"), 32);
    }

    static 
    {
        ajc$preClinit();
    }

    public WorkOrderManagerAdapter$ViewHolder_ViewBinding(WorkOrderManagerAdapter.ViewHolder viewholder, View view)
    {
        target = viewholder;
        // findRequiredViewAsType fails when the id is missing or the view is of another type; the
        // quoted string names the field in that error.
        viewholder.deptName = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.dept_name, "field 'deptName'", TextView.class);
        viewholder.numberOne = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.number_one, "field 'numberOne'", TextView.class);
        viewholder.numberTwo = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.number_two, "field 'numberTwo'", TextView.class);
        viewholder.numberThree = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.number_three, "field 'numberThree'", TextView.class);
        viewholder.numberFour = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.number_four, "field 'numberFour'", TextView.class);
    }

    private WorkOrderManagerAdapter.ViewHolder target;
    /**
     * Has no initializer, so the value the static block assigns is not overwritten when this
     * declaration is reached.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

}
