/*
 * Lets around-advice resume a pay-state handler. run reads the listener, an int status, the
 * QueryPayStateBean and the join point from the closure state, then returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import com.zaldevex.android.manager.bean.QueryPayStateBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PayStateClosure extends AroundClosure {
    public PayStateClosure(java.lang.Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        java.lang.Object[] state = this.state;
        // The state array holds only objects, so Conversions.intValue unboxes the status before
        // the call.
        CreateScanQRCodeActivity$3.handlePayStateBody(((CreateScanQRCodeActivity$3) state[0]), Conversions.intValue(state[1]), ((QueryPayStateBean) state[2]), ((JoinPoint) state[3]));
        return null;
    }
}
