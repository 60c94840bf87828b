/*
 * AspectJ around-closure that forwards the handler, IMMessage and join point from state slots 0 to
 * 2 to MessageAspectHandlerEight.messageAroundBody; it ignores run's arguments and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageAspectHandlerEightMessageClosure extends AroundClosure
{
    public MessageAspectHandlerEightMessageClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        MessageAspectHandlerEight.messageAroundBody((MessageAspectHandlerEight)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
        return null;
    }
}
