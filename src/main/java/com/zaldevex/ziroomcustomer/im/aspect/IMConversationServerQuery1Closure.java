/*
 * AspectJ around-closure that replays IMConversationServer.queryAroundBody1 from an eight-slot
 * state array and returns the body's result.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMConversationServerQuery1Closure extends AroundClosure
{
    public IMConversationServerQuery1Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        // The layout matches the Query0 closure, plus a boxed Boolean in slot 6 that
        // Conversions.booleanValue unboxes before the join point.
        return IMConversationServer.queryAroundBody1((IMConversationServer)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], Conversions.intValue(state[5]), Conversions.booleanValue(state[6]), (JoinPoint)state[7]);
    }
}
