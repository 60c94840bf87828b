/*
 * State must hold the activity, a MyEvent and a JoinPoint in slots 0, 1 and 2, in that order; run
 * hands them to onEventBody and always returns null.
 */
package com.zaldevex.android.manager.handover.inhandover;

import com.zaldevex.android.manager.bean.MyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverInActivityMyEventAdvice extends AroundClosure
{
    public HandoverInActivityMyEventAdvice(Object args[]) {
        super(args);
    }
    
    public Object run(Object args[])
    {
    	HandoverInActivity.onEventBody((HandoverInActivity)this.state[0],(MyEvent)this.state[1],(JoinPoint)this.state[2]);
        return null;
    }
}
