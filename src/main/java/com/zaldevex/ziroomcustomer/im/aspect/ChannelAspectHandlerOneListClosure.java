/*
 * AspectJ around-closure that calls ChannelAspectHandlerOne.listAroundBody again with the handler,
 * List and join point stored in its state array; it ignores run's own arguments and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelAspectHandlerOneListClosure extends AroundClosure
{
    public ChannelAspectHandlerOneListClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        ChannelAspectHandlerOne.listAroundBody((ChannelAspectHandlerOne)state[0], (List)state[1], (JoinPoint)state[2]);
        return null;
    }
}
