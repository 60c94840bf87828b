/*
 * AspectJ around-closure that replays IMConversationServer.unreadCountAroundBody1 from four state
 * slots and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.callback.UnreadCountCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMConversationServerUnreadCount1Closure extends AroundClosure
{
    public IMConversationServerUnreadCount1Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        // Slot 1 is a boxed Boolean that Conversions.booleanValue unwraps, which moves the
        // callback to slot 2.
        IMConversationServer.unreadCountAroundBody1((String)state[0], Conversions.booleanValue(state[1]), (UnreadCountCallback)state[2], (JoinPoint)state[3]);
        return null;
    }
}
