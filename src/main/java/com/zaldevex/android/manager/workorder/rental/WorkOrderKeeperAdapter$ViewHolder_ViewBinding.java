/*
 * Binds the five TextViews of a WorkOrderKeeperAdapter.ViewHolder to the views with matching ids
 * inside one row, and clears those references on unbind. The constructor does every lookup at
 * once, so a row layout lacking any id fails at binding time rather than at first use. unbind does
 * not clear fields itself: it builds a join point from a static part prepared once at class load
 * and passes this binding with that join point to TraceAspect's around advice. clearViews takes
 * that same pair and nulls target before the holder's fields, so a second clear throws.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderKeeperAdapter$ViewHolder_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart unbindStaticPart = null;
    /**
     * Holder whose fields were filled; null once clearViews has run, which is how a repeated clear
     * is detected.
     */
    private WorkOrderKeeperAdapter.ViewHolder target;

    public WorkOrderKeeperAdapter$ViewHolder_ViewBinding(WorkOrderKeeperAdapter.ViewHolder activity, View source) {
        this.target = activity;
        // findRequiredViewAsType fails if the id is absent or the view is not a TextView, and the
        // quoted text names the field in that error.
        activity.deptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'deptName'", TextView.class);
        activity.numberOne = Utils.findRequiredViewAsType(source, R.id.tv_number_one, "field 'numberOne'", TextView.class);
        activity.numberTwo = Utils.findRequiredViewAsType(source, R.id.tv_number_two, "field 'numberTwo'", TextView.class);
        activity.numberThree = Utils.findRequiredViewAsType(source, R.id.tv_number_three, "field 'numberThree'", TextView.class);
        activity.numberFour = Utils.findRequiredViewAsType(source, R.id.tv_number_four, "field 'numberFour'", TextView.class);
    }

    /**
     * Parameters follow the order unbind packs into its array, binding first and join point
     * second; the join point is not read here.
     */
    static final void clearViews(final WorkOrderKeeperAdapter$ViewHolder_ViewBinding this_, JoinPoint joinPoint) {
        WorkOrderKeeperAdapter.ViewHolder holder = this_.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this_.target = null;
        holder.deptName = null;
        holder.numberOne = null;
        holder.numberTwo = null;
        holder.numberThree = null;
        holder.numberFour = null;
    }

    /**
     * Describes unbind as a method-execution join point once, so each unbind call only has to
     * create its per-call join point.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("WorkOrderKeeperAdapter$ViewHolder_ViewBinding.java", WorkOrderKeeperAdapter$ViewHolder_ViewBinding.class);
        JoinPoint.StaticPart sJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.rental.WorkOrderKeeperAdapter$ViewHolder_ViewBinding", "", "", "", "void"), 32);
        unbindStaticPart = sJp;
    }

    static {
        initStaticParts();
    }

    @Override
    public void unbind() {
        try {
            // this is passed as both the executing object and the target of the join point.
            JoinPoint make = Factory.makeJP(unbindStaticPart, this, this);
            TraceAspect instance = TraceAspect.aspectOf();
            Object[] objArr = {this, make};
            // The closure carries this binding and the join point to the advice.
            instance.around(new WorkOrderKeeperViewHolderBindingAdvice(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the advice's throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
