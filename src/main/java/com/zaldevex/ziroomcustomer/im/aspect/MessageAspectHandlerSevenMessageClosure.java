/*
 * AspectJ around-closure that forwards the handler, IMMessage and join point from state slots 0 to
 * 2 to MessageAspectHandlerSeven.messageAroundBody; it ignores run's arguments and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageAspectHandlerSevenMessageClosure extends AroundClosure
{
    public MessageAspectHandlerSevenMessageClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        MessageAspectHandlerSeven.messageAroundBody((MessageAspectHandlerSeven)state[0], (IMMessage)state[1], (JoinPoint)state[2]);
        return null;
    }
}
