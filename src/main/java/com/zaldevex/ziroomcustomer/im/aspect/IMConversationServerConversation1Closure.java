/*
 * AspectJ around-closure that passes the Conversation2 and join point from its state array to
 * IMConversationServer.conversationAroundBody1; unlike the 0 variant, run returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMConversationServerConversation1Closure extends AroundClosure
{
    public IMConversationServerConversation1Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMConversationServer.conversationAroundBody1((Conversation2)state[0], (JoinPoint)state[1]);
        return null;
    }
}
