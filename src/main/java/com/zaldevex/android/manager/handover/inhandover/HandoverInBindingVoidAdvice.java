/*
 * Holds a HandoverInActivity_ViewBinding in state[0] and a JoinPoint in state[1]; run ignores its
 * own args, calls releaseBindings with them and returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverInBindingVoidAdvice extends AroundClosure
{
    public HandoverInBindingVoidAdvice(Object args[]) {
        super(args);
    }
    
    public Object run(Object args[])
    {
    	HandoverInActivity_ViewBinding.releaseBindings((HandoverInActivity_ViewBinding)this.state[0],(JoinPoint)this.state[1]);
        return null;
    }
}
