/*
 * Resumes handleQRResult on a NewPaymentBillActivity$4 instance for around advice. It replays four
 * state slots in order: the receiver, a boxed int code, a ScanQRCodeBean and the join point.
 */
package com.zaldevex.android.manager.scancodepay;

import com.zaldevex.android.manager.bean.ScanQRCodeBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure: forwards the woven call with code and bean to NewPaymentBillActivity$4.
public class NewPaymentBillActivity4AAdvice extends AroundClosure {
    public NewPaymentBillActivity4AAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes state[1], because the state array stores the int as an
        // Object.
        NewPaymentBillActivity$4.handleQRResult((NewPaymentBillActivity$4) state[0], Conversions.intValue(state[1]),
                (ScanQRCodeBean) state[2], (JoinPoint) state[3]);
        // The target is void, so proceed yields null.
        return null;
    }
}
