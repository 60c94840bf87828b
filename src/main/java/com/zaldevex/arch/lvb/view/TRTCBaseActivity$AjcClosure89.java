/*
 * Lets AspectJ around advice proceed into TRTCBaseActivity.switchCamera_aroundBody88 and pass its
 * boolean result back.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;

/* Closure that runs the original method body for around advice */
public class TRTCBaseActivity$AjcClosure89  extends  org.aspectj.runtime.internal.AroundClosure{

    public TRTCBaseActivity$AjcClosure89(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive boolean is boxed with Conversions.booleanObject because run must return an
        // Object to the advice.
        return org.aspectj.runtime.internal.Conversions.booleanObject(TRTCBaseActivity.switchCamera_aroundBody88((TRTCBaseActivity)state[0], (JoinPoint) state[1]));
    }
}
