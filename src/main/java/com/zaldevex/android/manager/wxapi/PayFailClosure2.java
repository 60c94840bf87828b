/*
 * Around closure for payFail: run casts state index 0 to LftPayResult and index 1 to JoinPoint,
 * then returns isPayFailed's result boxed as a Boolean.
 */
package com.zaldevex.android.manager.wxapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class PayFailClosure2 extends org.aspectj.runtime.internal.AroundClosure {
    public PayFailClosure2(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(LftPayResult.isPayFailed((LftPayResult) state[0], (JoinPoint) state[1]));
    }
}
