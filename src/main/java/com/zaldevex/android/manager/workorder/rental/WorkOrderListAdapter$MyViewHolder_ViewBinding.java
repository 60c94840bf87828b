/*
 * Wires the view fields of one WorkOrderListAdapter.MyViewHolder to the widgets in its item
 * layout, and later clears them. The constructor looks up every id in the source view, so the
 * holder is complete once construction returns. unbind builds a join point and hands a closure to
 * TraceAspect's around advice. That closure's arguments {this, joinPoint} have the shape
 * releaseViews takes, and releaseViews nulls the binding's target and each holder field. A
 * non-null target therefore means bound, and null means released.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WorkOrderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Describes the execution of unbind. It is built once in the static block, so each unbind call
     * only makes a per-call join point from it.
     */
    private static JoinPoint.StaticPart unbindPoint = null;
    /**
     * The holder being bound. It is set in the constructor and nulled on release, which is how a
     * repeated release is detected.
     */
    private WorkOrderListAdapter.MyViewHolder target;

    static {
        Factory factory = new Factory("WorkOrderListAdapter$MyViewHolder_ViewBinding.java", WorkOrderListAdapter$MyViewHolder_ViewBinding.class);
        unbindPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.workorder.rental.WorkOrderListAdapter$MyViewHolder_ViewBinding", "", "", "", "void"), 56);
    }

    public WorkOrderListAdapter$MyViewHolder_ViewBinding(WorkOrderListAdapter.MyViewHolder target, View source) {
        this.target = target;
        // findRequiredView returns a plain View and throws IllegalStateException when source lacks
        // the id, quoting the given description such as field 'divider'. The plain View fields,
        // divider and linDes, use it because they need no cast.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // findRequiredViewAsType does the same lookup and also casts to the given class, failing
        // if the widget found is of another type. For example, btnState only needs a TextView or
        // one of its subclasses at R.id.btn_state.
        target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.iv_red_dot, "field 'ivRedDot'", ImageView.class);
        target.ivContact = Utils.findRequiredViewAsType(source, R.id.iv_contact, "field 'ivContact'", ImageView.class);
        target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
        target.btnState = Utils.findRequiredViewAsType(source, R.id.btn_state, "field 'btnState'", TextView.class);
        target.tvTitleZero = Utils.findRequiredViewAsType(source, R.id.tv_title_zero, "field 'tvTitleZero'", TextView.class);
        target.tvHouseSourceCode = Utils.findRequiredViewAsType(source, R.id.tv_house_source_code, "field 'tvHouseSourceCode'", TextView.class);
        target.llTitleZero = Utils.findRequiredViewAsType(source, R.id.ll_title_zero, "field 'llTitleZero'", LinearLayout.class);
        target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llTitleOne = Utils.findRequiredViewAsType(source, R.id.ll_title_one, "field 'llTitleOne'", LinearLayout.class);
        target.linDes = Utils.findRequiredView(source, R.id.lin_des, "field 'linDes'");
        target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.llTitleTwo = Utils.findRequiredViewAsType(source, R.id.ll_title_two, "field 'llTitleTwo'", LinearLayout.class);
        target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_title_three, "field 'tvTitleThree'", TextView.class);
        target.tvUpdateState = Utils.findRequiredViewAsType(source, R.id.tv_update_state, "field 'tvUpdateState'", TextView.class);
        target.llTitleThree = Utils.findRequiredViewAsType(source, R.id.ll_title_three, "field 'llTitleThree'", LinearLayout.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
        target.linUpMsg = Utils.findRequiredViewAsType(source, R.id.lin_up_msg, "field 'linUpMsg'", LinearLayout.class);
        target.btnContact = Utils.findRequiredViewAsType(source, R.id.btn_contact, "field 'btnContact'", Button.class);
        target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", Button.class);
        target.tvTitleFour = Utils.findRequiredViewAsType(source, R.id.tv_title_four, "field 'tvTitleFour'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    }

    /**
     * Static, so the binding is passed in explicitly; the join point parameter is not read in the
     * body.
     */
    static final void releaseViews(WorkOrderListAdapter$MyViewHolder_ViewBinding workOrderListAdapter_MyViewHolder_ViewBinding, JoinPoint joinPoint) {
        WorkOrderListAdapter.MyViewHolder target = workOrderListAdapter_MyViewHolder_ViewBinding.target;
        // A null target means this binding was already released, so a second unbind throws instead
        // of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its holder reference before the holder's fields are nulled through the
        // local copy. Afterwards every view field on the holder is null and must not be read.
        workOrderListAdapter_MyViewHolder_ViewBinding.target = null;
        target.divider = null;
        target.ivRedDot = null;
        target.ivContact = null;
        target.tvContactName = null;
        target.tvContactNumber = null;
        target.btnState = null;
        target.tvTitleZero = null;
        target.tvHouseSourceCode = null;
        target.llTitleZero = null;
        target.tvTitleOne = null;
        target.tvAddress = null;
        target.llTitleOne = null;
        target.linDes = null;
        target.tvTitleTwo = null;
        target.tvType = null;
        target.llTitleTwo = null;
        target.tvTitleThree = null;
        target.tvUpdateState = null;
        target.llTitleThree = null;
        target.tvDes = null;
        target.tvFinishTime = null;
        target.linUpMsg = null;
        target.btnContact = null;
        target.btnDetail = null;
        target.tvTitleFour = null;
        target.tvOrderId = null;
    }

    @Override
    public void unbind() {
        try {
            // this serves as both the executing object and the target. unbind takes no arguments,
            // so the join point carries none.
            JoinPoint joinPoint = Factory.makeJP(unbindPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // around decides when the wrapped body runs. Any value it returns is dropped, because
            // unbind is void.
            aspect.around(new WorkOrderListViewHolderBindingAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so a checked throwable passes through unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...), so the
        // catch block has no path that falls through.
        throw (T) thrown;
    }
}
