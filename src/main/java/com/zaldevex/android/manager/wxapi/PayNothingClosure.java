/*
 * Runs PayResult.isPayNothing on the result at state[0], with the join point at state[1]. The
 * boolean is boxed through Conversions.booleanObject because run must return an Object.
 */
package com.zaldevex.android.manager.wxapi;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PayNothingClosure extends AroundClosure {
    public PayNothingClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.booleanObject(PayResult.isPayNothing((PayResult)state[0], (JoinPoint)state[1]));
    }
}
