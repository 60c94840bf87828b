/*
 * Runs RepairChatNotifier's new-message body under TraceAspect's around advice.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnRepairNewMsgClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // State holds the notifier, the incoming IMMessage and the join point, in the order
        // onRepairNewMsg packed them.
        RepairChatNotifier.onRepairNewMsgBody((RepairChatNotifier)closureState[0], (IMMessage)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }

    public OnRepairNewMsgClosure(Object args[])
    {
        super(args);
    }
}
