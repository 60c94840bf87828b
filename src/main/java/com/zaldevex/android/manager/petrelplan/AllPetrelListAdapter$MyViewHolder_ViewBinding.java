/*
 * Connects the view fields of AllPetrelListAdapter.MyViewHolder to the child views of one inflated
 * row, and later clears them again. The constructor looks up sixteen views by id in the source
 * view, assigns them to the holder and keeps the holder so it can be cleared later. unbind builds
 * a join point and passes a closure holding this binding and that join point to TraceAspect's
 * around advice. clearBindings takes exactly those two values and sets the holder's view fields to
 * null, so each binding can be cleared once.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AllPetrelListAdapter$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * Describes the execution of unbind. It is set once by the static initializer before any
     * instance exists, and each unbind call reads it through Factory.makeJP.
     */
    private static JoinPoint.StaticPart unbindPoint = null;
    /**
     * Non-null from construction until clearBindings runs; clearBindings uses null here as its
     * "already cleared" marker.
     */
    private AllPetrelListAdapter.MyViewHolder holder;

    static {
        // Runs at class load, so unbindPoint is already set before any unbind call passes it to
        // makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {

        Factory factory = new Factory("AllPetrelListAdapter$MyViewHolder_ViewBinding.java",
                AllPetrelListAdapter$MyViewHolder_ViewBinding.class);
        unbindPoint =
                factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.petrelplan.AllPetrelListAdapter$MyViewHolder_ViewBinding", "", "", "", "void"),
                        45);
    }

    public AllPetrelListAdapter$MyViewHolder_ViewBinding(AllPetrelListAdapter.MyViewHolder target, View source) {
        holder = target;
        // ButterKnife's findRequiredViewAsType throws, naming the quoted field, when the id is
        // missing under source or the view is not of the given class, so a layout without one of
        // these ids fails at construction and not later on first use.
        holder.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'",
                TextView.class);
        holder.tvCustomerState = Utils.findRequiredViewAsType(source, R.id.tv_customer_state, "field 'tvCustomerState'",
                TextView.class);
        holder.ivCustomerPhone = Utils.findRequiredViewAsType(source, R.id.iv_customer_phone, "field 'ivCustomerPhone'",
                ImageView.class);
        holder.tvAuditTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_audit_time_title, "field 'tvAuditTimeTitle'",
                TextView.class);
        holder.tvAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_audit_time, "field 'tvAuditTime'", TextView.class);
        holder.tvAssignTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_assign_time_title, "field 'tvAssignTimeTitle'",
                TextView.class);
        holder.tvAssignTime = Utils.findRequiredViewAsType(source, R.id.tv_assign_time, "field 'tvAssignTime'", TextView.class);
        holder.llIntentArea = Utils.findRequiredViewAsType(source, R.id.ll_intent_area, "field 'llIntentArea'",
                LinearLayout.class);
        holder.tvIntentArea = Utils.findRequiredViewAsType(source, R.id.tv_intent_area, "field 'tvIntentArea'", TextView.class);
        holder.llLodgeTime = Utils.findRequiredViewAsType(source, R.id.ll_lodge_time, "field 'llLodgeTime'", LinearLayout.class);
        holder.tvLodgeTime = Utils.findRequiredViewAsType(source, R.id.tv_lodge_time, "field 'tvLodgeTime'", TextView.class);
        holder.tvFollowIn = Utils.findRequiredViewAsType(source, R.id.tv_follow_in, "field 'tvFollowIn'", TextView.class);
        holder.tvAddCustomers = Utils.findRequiredViewAsType(source, R.id.tv_add_customers, "field 'tvAddCustomers'",
                TextView.class);
        holder.tvTransfer = Utils.findRequiredViewAsType(source, R.id.tv_transfer, "field 'tvTransfer'", TextView.class);
        holder.tvObtainCustomer = Utils.findRequiredViewAsType(source, R.id.tv_obtain_customer, "field 'tvObtainCustomer'",
                TextView.class);
        holder.tvCallCustomer = Utils.findRequiredViewAsType(source, R.id.tv_call_customer, "field 'tvCallCustomer'",
                TextView.class);
    }

    /**
     * The parameters match the object array that unbind hands to the closure: the binding first,
     * then the join point.
     */
    static final void clearBindings(AllPetrelListAdapter$MyViewHolder_ViewBinding binding, JoinPoint point) {
        AllPetrelListAdapter.MyViewHolder myViewHolder = binding.holder;
        if (myViewHolder == null) {
            // A second unbind call on the same binding ends here, because the first call already
            // nulled holder.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding drops its holder before the holder's fields are nulled. Any later call then
        // sees the cleared state, even if it comes while the fields below are still set.
        binding.holder = null;
        myViewHolder.tvCustomerName = null;
        myViewHolder.tvCustomerState = null;
        myViewHolder.ivCustomerPhone = null;
        myViewHolder.tvAuditTimeTitle = null;
        myViewHolder.tvAuditTime = null;
        myViewHolder.tvAssignTimeTitle = null;
        myViewHolder.tvAssignTime = null;
        myViewHolder.llIntentArea = null;
        myViewHolder.tvIntentArea = null;
        myViewHolder.llLodgeTime = null;
        myViewHolder.tvLodgeTime = null;
        myViewHolder.tvFollowIn = null;
        myViewHolder.tvAddCustomers = null;
        myViewHolder.tvTransfer = null;
        myViewHolder.tvObtainCustomer = null;
        myViewHolder.tvCallCustomer = null;
    }

    @Override
    public void unbind() {
        try {
            final JoinPoint makeJP = Factory.makeJP(unbindPoint, this, this);
            // The argument order {this, makeJP} must stay aligned with the clearBindings
            // signature.
            TraceAspect.aspectOf().around(new MyViewHolderBindingCall(new Object[] {this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Anything the advice throws, including checked exceptions, reaches the caller
            // unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as it is, with no
     * wrapping. The declared RuntimeException return type only lets callers write "throw
     * rethrow$(...)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
