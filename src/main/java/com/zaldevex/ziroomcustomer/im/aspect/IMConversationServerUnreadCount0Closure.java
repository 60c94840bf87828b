/*
 * AspectJ around-closure that replays IMConversationServer.unreadCountAroundBody0 with a String,
 * an UnreadCountCallback and the join point from its state array, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.callback.UnreadCountCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMConversationServerUnreadCount0Closure extends AroundClosure
{
    public IMConversationServerUnreadCount0Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMConversationServer.unreadCountAroundBody0((String)state[0], (UnreadCountCallback)state[1], (JoinPoint)state[2]);
        return null;
    }
}
