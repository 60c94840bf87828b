/*
 * Around closure that calls MonitorCertificateActivity.accessPlayVideoBody with the captured
 * string on the stored activity and returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateActivityFCall extends AroundClosure
{
    public MonitorCertificateActivityFCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // Slot 1 holds the string argument and slot 2 the join point.
        String s = (String)values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        MonitorCertificateActivity.accessPlayVideoBody((MonitorCertificateActivity)target, s, joinpoint);
        return null;
    }
}
