/*
 * AspectJ around-closure that calls IMConversationServer.queryAroundBody3 with the server, one
 * String, an int unboxed from slot 2 and the join point, and returns whatever that body returns.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMConversationServerQuery3Closure extends AroundClosure
{
    public IMConversationServerQuery3Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        return IMConversationServer.queryAroundBody3((IMConversationServer)state[0], (String)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    }
}
