/*
 * Around closure that returns whatever MonitorCertificateActivity.accessTitleBarBody yields for
 * the captured activity, passed back unchanged to the advice.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateActivityKCall extends AroundClosure
{
    public MonitorCertificateActivityKCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        // Slot 0 holds the activity and slot 1 the join point.
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        return MonitorCertificateActivity.accessTitleBarBody((MonitorCertificateActivity)target, joinpoint);
    }
}
