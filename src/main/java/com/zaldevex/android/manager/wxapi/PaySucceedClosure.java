/*
 * Around closure for paySucceed: run casts state index 0 to LftPayResult and index 1 to JoinPoint,
 * then returns isPaySucceeded's result boxed as a Boolean.
 */
package com.zaldevex.android.manager.wxapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class PaySucceedClosure extends org.aspectj.runtime.internal.AroundClosure {
    public PaySucceedClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(LftPayResult.isPaySucceeded((LftPayResult) state[0], (JoinPoint) state[1]));
    }
}
