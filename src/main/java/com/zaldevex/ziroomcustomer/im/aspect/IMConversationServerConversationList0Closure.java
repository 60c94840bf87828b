/*
 * AspectJ around-closure that replays IMConversationServer.conversationListAroundBody0 using a
 * String, a ConversationListCallback and the join point from state slots 0 to 2; it stores no
 * server instance, and run returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMConversationServerConversationList0Closure extends AroundClosure
{
    public IMConversationServerConversationList0Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMConversationServer.conversationListAroundBody0((String)state[0], (ConversationListCallback)state[1], (JoinPoint)state[2]);
        return null;
    }
}
