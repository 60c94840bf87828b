/*
 * AspectJ around-closure that forwards the stored IMMessage and join point to the static
 * IMConversationServer.messageAroundBody; it ignores run's arguments and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMConversationServerMessageClosure extends AroundClosure
{
    public IMConversationServerMessageClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        IMConversationServer.messageAroundBody((IMMessage)state[0], (JoinPoint)state[1]);
        return null;
    }
}
