/*
 * Runs RepairChatNotifier's addNotifyId body under TraceAspect's around advice.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddNotifyIdClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // The body returns a primitive int, so it is boxed here and the wrapper unboxes it with
        // Conversions.intValue.
        return Conversions.intObject(RepairChatNotifier.addNotifyIdBody((RepairChatNotifier)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]));
    }

    public AddNotifyIdClosure(Object args[])
    {
        super(args);
    }
}
