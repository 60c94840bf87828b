/*
 * Binds and unbinds the views of one UserAdapter.MyViewHolder. The constructor looks up each
 * required child of the row view and stores it on the holder. unbind builds a join point and hands
 * a UserAdapterHolderBindingAspect closure to TraceAspect's around advice, while clearFields holds
 * the actual nulling of the holder's fields. The static join point part is prepared once in the
 * class initializer, which Java runs before any instance exists.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.android.manager.R;

public class UserAdapter$MyViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being filled; set in the constructor and reset to null by clearFields, which uses
     * that null to detect a second clear.
     */
    private UserAdapter.MyViewHolder target;

    /**
     * Static part of the unbind join point, filled by initJoinPoints from the static initializer
     * before any instance can call unbind.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart unbindSJP = null;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("UserAdapter$MyViewHolder_ViewBinding.java", UserAdapter$MyViewHolder_ViewBinding.class);
        unbindSJP = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.search.searchadapter.UserAdapter$MyViewHolder_ViewBinding", "", "", "", "void"), 37);
    }

    public UserAdapter$MyViewHolder_ViewBinding(UserAdapter.MyViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if an id is absent from source or has another type,
        // quoting the field description in the message, so a row layout lacking any of these ten
        // ids fails when the holder is created.
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvCustomerState = Utils.findRequiredViewAsType(source, R.id.tv_customer_state, "field 'tvCustomerState'", TextView.class);
        target.tvCustomerFollow = Utils.findRequiredViewAsType(source, R.id.tv_customer_follow, "field 'tvCustomerFollow'", TextView.class);
        target.tvCustomerSeeing = Utils.findRequiredViewAsType(source, R.id.tv_customer_seeing, "field 'tvCustomerSeeing'", TextView.class);
        target.tvCustomerSeen = Utils.findRequiredViewAsType(source, R.id.tv_customer_seen, "field 'tvCustomerSeen'", TextView.class);
        target.tvCustomerSigned = Utils.findRequiredViewAsType(source, R.id.tv_customer_signed, "field 'tvCustomerSigned'", TextView.class);
        target.tvCustomerPaid = Utils.findRequiredViewAsType(source, R.id.tv_customer_paid, "field 'tvCustomerPaid'", TextView.class);
        target.tvCustomerYcq = Utils.findRequiredViewAsType(source, R.id.tv_customer_ycq, "field 'tvCustomerYcq'", TextView.class);
        target.itemLin = Utils.findRequiredViewAsType(source, R.id.item_lin, "field 'itemLin'", LinearLayout.class);
        target.tvContractCustomer = Utils.findRequiredViewAsType(source, R.id.tv_contract_customer, "field 'tvContractCustomer'", TextView.class);
    }

    @Override
    public void unbind() {
        try {
            // Join point for this call: the binding object is both this and target, and there are
            // no arguments.
            org.aspectj.lang.JoinPoint makeJP = org.aspectj.runtime.reflect.Factory.makeJP(unbindSJP, this, this);
            // The state array {this, join point} is what the closure reads back; the around advice
            // receives the closure and may proceed through it.
            com.zaldevex.TraceAspect.aspectOf().around(new UserAdapterHolderBindingAspect(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Clears bindings once: the first call nulls the target link and all ten view fields; a second
     * call finds target already null and throws IllegalStateException.
     */
    static final void clearFields(UserAdapter$MyViewHolder_ViewBinding UserAdapter_MyViewHolder_ViewBinding, org.aspectj.lang.JoinPoint joinPoint) {
        UserAdapter.MyViewHolder myViewHolder = UserAdapter_MyViewHolder_ViewBinding.target;
        if (myViewHolder != null) {
            UserAdapter_MyViewHolder_ViewBinding.target = null;
            myViewHolder.tvCustomerName = null;
            myViewHolder.tvCustomerState = null;
            myViewHolder.tvCustomerFollow = null;
            myViewHolder.tvCustomerSeeing = null;
            myViewHolder.tvCustomerSeen = null;
            myViewHolder.tvCustomerSigned = null;
            myViewHolder.tvCustomerPaid = null;
            myViewHolder.tvCustomerYcq = null;
            myViewHolder.itemLin = null;
            myViewHolder.tvContractCustomer = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    // Rethrows a checked throwable from the woven advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast is erased at run time, so the throwable itself propagates; the method never
        // returns normally.
        throw (T) throwable;
    }
}
