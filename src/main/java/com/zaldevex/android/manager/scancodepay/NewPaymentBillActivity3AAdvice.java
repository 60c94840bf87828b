/*
 * Resumes handleCreateResult on a NewPaymentBillActivity$3 instance for around advice. It replays
 * a four-slot state array: the receiver, a boxed int code, a ScanCreateBillBean and the join
 * point.
 */
package com.zaldevex.android.manager.scancodepay;

import com.zaldevex.android.manager.bean.ScanCreateBillBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-closure: forwards the woven call with code and bean to NewPaymentBillActivity$3.
public class NewPaymentBillActivity3AAdvice extends AroundClosure {
    public NewPaymentBillActivity3AAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes state[1], because the state array can hold only Objects.
        // The code and bean keep the order the target method expects.
        NewPaymentBillActivity$3.handleCreateResult((NewPaymentBillActivity$3) state[0], Conversions.intValue(state[1]),
                (ScanCreateBillBean) state[2], (JoinPoint) state[3]);
        // The target is void, so proceed yields null.
        return null;
    }
}
