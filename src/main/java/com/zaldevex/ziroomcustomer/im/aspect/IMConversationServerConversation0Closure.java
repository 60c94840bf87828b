/*
 * AspectJ around-closure that runs the static IMConversationServer.conversationAroundBody0 again
 * on a stored Conversation2 and join point, ignoring run's arguments.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IMConversationServerConversation0Closure extends AroundClosure
{
    public IMConversationServerConversation0Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        // The body returns an int, and run must return an Object, so Conversions.intObject boxes
        // the value.
        return Conversions.intObject(IMConversationServer.conversationAroundBody0((Conversation2)state[0], (JoinPoint)state[1]));
    }
}
