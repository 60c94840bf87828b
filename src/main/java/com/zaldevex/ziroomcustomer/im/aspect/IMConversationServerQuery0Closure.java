/*
 * AspectJ around-closure that replays IMConversationServer.queryAroundBody0 from a seven-slot
 * state array and returns the body's result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMConversationServerQuery0Closure extends AroundClosure
{
    public IMConversationServerQuery0Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        // Slots 1 to 4 are Strings, and slot 5 holds a boxed number that Conversions.intValue
        // unboxes.
        return IMConversationServer.queryAroundBody0((IMConversationServer)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], Conversions.intValue(state[5]), (JoinPoint)state[6]);
    }
}
