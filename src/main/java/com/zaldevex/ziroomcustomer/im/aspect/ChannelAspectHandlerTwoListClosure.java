/*
 * AspectJ around-closure that calls ChannelAspectHandlerTwo.listAroundBody again with the handler,
 * List and join point held in its state array; it ignores run's arguments and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelAspectHandlerTwoListClosure extends AroundClosure
{
    public ChannelAspectHandlerTwoListClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        ChannelAspectHandlerTwo.listAroundBody((ChannelAspectHandlerTwo)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
