/*
 * AspectJ around-closure that replays a captured call to ChannelAspectHandlerOne.errorAroundBody
 * from its saved state array and ignores the arguments passed to run.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ChannelAspectHandlerOneErrorClosure extends AroundClosure
{
    public ChannelAspectHandlerOneErrorClosure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        // Slot 1 holds a boxed number, which Conversions.intValue unboxes to an int; the slot
        // order must match how the state was packed.
        ChannelAspectHandlerOne.errorAroundBody((ChannelAspectHandlerOne)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
        return null;
    }
}
