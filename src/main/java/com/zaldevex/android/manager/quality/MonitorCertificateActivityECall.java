/*
 * Around closure that calls MonitorCertificateActivity.accessDeletePhotosBody with the captured
 * string and returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateActivityECall extends AroundClosure
{
    public MonitorCertificateActivityECall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // The string sits in slot 1, between the activity and the join point.
        String s = (String)values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        MonitorCertificateActivity.accessDeletePhotosBody((MonitorCertificateActivity)target, s, joinpoint);
        return null;
    }
}
