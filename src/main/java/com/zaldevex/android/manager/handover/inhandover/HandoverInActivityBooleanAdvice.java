/*
 * Closure whose state holds a HandoverInActivity at index 0 and a JoinPoint at index 1; run passes
 * both to isDataValid and boxes the boolean with Conversions.booleanObject so it can return
 * Object.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HandoverInActivityBooleanAdvice extends AroundClosure
{
    public HandoverInActivityBooleanAdvice(Object args[]) {
        super(args);
    }
    
    public Object run(Object args[])
    {
        return Conversions.booleanObject(HandoverInActivity.isDataValid((HandoverInActivity)state[0],(JoinPoint)state[1]));
    }
}
