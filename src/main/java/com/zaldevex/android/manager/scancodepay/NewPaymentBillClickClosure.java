/*
 * Lets AspectJ around-advice resume an intercepted click: run reads the activity, the clicked view
 * and the join point from the closure state.
 */
package com.zaldevex.android.manager.scancodepay;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewPaymentBillClickClosure extends AroundClosure {
    public NewPaymentBillClickClosure(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        // The state slots are fixed by position, so they must be filled in this order: activity,
        // view, join point. The call returns nothing, so run returns null.
        NewPaymentBillActivity.onClickBody(((NewPaymentBillActivity) state[0]), ((View) state[1]), ((JoinPoint) state[2]));
        return null;
    }
}
