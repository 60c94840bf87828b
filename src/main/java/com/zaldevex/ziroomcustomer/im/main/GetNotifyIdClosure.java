/*
 * Runs RepairChatNotifier's getNotifyId body under TraceAspect's around advice.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetNotifyIdClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // The isMediaChat flag travels boxed in slot 2; it is unboxed here and the int result is
        // boxed again for the advice.
        return Conversions.intObject(RepairChatNotifier.getNotifyIdBody((RepairChatNotifier)closureState[0], (String)closureState[1], Conversions.booleanValue(closureState[2]), (JoinPoint)closureState[3]));
    }

    public GetNotifyIdClosure(Object args[])
    {
        super(args);
    }
}
