/*
 * Around closure for payCancel: run casts state index 0 to LftPayResult and index 1 to JoinPoint,
 * then returns isPayCancelled's result boxed as a Boolean.
 */
package com.zaldevex.android.manager.wxapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class PayCancelClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PayCancelClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(LftPayResult.isPayCancelled((LftPayResult) state[0], (JoinPoint) state[1]));
    }
}
