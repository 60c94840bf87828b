/*
 * Holds a HandoverInActivity in state[0] and a JoinPoint in state[1]; run ignores its own args,
 * calls submitData with them and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverInActivityVoidAdvice3 extends AroundClosure
{
    public HandoverInActivityVoidAdvice3(Object args[]) {
        super(args);
    }
    
    public Object run(Object args[])
    {
    	HandoverInActivity.submitData((HandoverInActivity)this.state[0],(JoinPoint)this.state[1]);
        return null;
    }
}
