/*
 * Runs RepairChatNotifier's clearNotification body under TraceAspect's around advice.
 */
package com.zaldevex.ziroomcustomer.im.main;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ClearNotificationClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // State holds the notifier, the Context used to reach NotificationManager, and the join
        // point.
        RepairChatNotifier.clearNotificationBody((RepairChatNotifier)closureState[0], (Context)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }

    public ClearNotificationClosure(Object args[])
    {
        super(args);
    }
}
