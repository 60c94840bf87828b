/*
 * AspectJ around-closure that replays IMConversationServer.queryAroundBody2 with the server, two
 * Strings, an int and the join point from its state array, and returns the body's result.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMConversationServerQuery2Closure extends AroundClosure
{
    public IMConversationServerQuery2Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        // Slot 3 must hold a Number for Conversions.intValue.
        return IMConversationServer.queryAroundBody2((IMConversationServer)state[0], (String)state[1], (String)state[2], Conversions.intValue(state[3]), (JoinPoint)state[4]);
    }
}
