/*
 * Lets around-advice resume a confirm-dialog call. run reads the activity and the join point from
 * the closure state and returns whatever getConfirmDialog produces.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewPaymentBillClosure extends AroundClosure {
    public NewPaymentBillClosure(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        return NewPaymentBillActivity.getConfirmDialog(((NewPaymentBillActivity) state[0]), ((JoinPoint) state[1]));
    }
}
