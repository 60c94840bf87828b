/*
 * AspectJ around-closure that replays MessageAspectHandlerEight.errorAroundBody1 from its state
 * array and returns null.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MessageAspectHandlerEightError1Closure extends AroundClosure
{
    public MessageAspectHandlerEightError1Closure(Object args[])
    {
        super(args);
    }

    @Override
    public Object run(Object args[])
    {
        Object state[] = this.state;
        // Slot 1 holds a boxed number that Conversions.intValue unboxes, and slots 2 and 3 carry a
        // String and the IMMessage before the join point.
        MessageAspectHandlerEight.errorAroundBody1((MessageAspectHandlerEight)state[0], Conversions.intValue(state[1]), (String)state[2], (IMMessage)state[3], (JoinPoint)state[4]);
        return null;
    }
}
