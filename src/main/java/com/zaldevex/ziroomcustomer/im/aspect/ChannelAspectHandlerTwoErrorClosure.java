/*
 * AspectJ around-closure that replays ChannelAspectHandlerTwo.errorAroundBody from its saved
 * state, not from the arguments given to run.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChannelAspectHandlerTwoErrorClosure extends AroundClosure
{
    public ChannelAspectHandlerTwoErrorClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        // Slot 1 is unboxed with Conversions.intValue, so it must hold a Number; the closure's
        // result is null.
        ChannelAspectHandlerTwo.errorAroundBody((ChannelAspectHandlerTwo)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
