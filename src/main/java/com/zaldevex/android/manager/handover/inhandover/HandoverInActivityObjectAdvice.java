/*
 * Holds a HandoverInActivity in state[0] and a JoinPoint in state[1]; run ignores its own args and
 * returns getHandoverData's result for them unchanged.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverInActivityObjectAdvice extends AroundClosure
{
    public HandoverInActivityObjectAdvice(Object args[]) {
        super(args);
    }
    
    public Object run(Object args[])
    {
    	return HandoverInActivity.getHandoverData((HandoverInActivity)this.state[0],(JoinPoint)this.state[1]);
    }
}
