/*
 * Runs RepairChatNotifier's notification-building body under TraceAspect's around advice.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SendRepairNotificationClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slots 2 and 3 are isForeground then numIncrease, both boxed; swapping them would change
        // whether counts grow and whether anything is posted.
        RepairChatNotifier.sendRepairNotificationBody((RepairChatNotifier)closureState[0], (IMMessage)closureState[1], Conversions.booleanValue(closureState[2]), Conversions.booleanValue(closureState[3]), (JoinPoint)closureState[4]);
        return null;
    }

    public SendRepairNotificationClosure(Object args[])
    {
        super(args);
    }
}
