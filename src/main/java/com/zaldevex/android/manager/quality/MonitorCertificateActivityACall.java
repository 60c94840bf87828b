/*
 * Around closure that runs MonitorCertificateActivity.inittitleBody on the captured activity; the
 * body gives no result, so run returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateActivityACall extends AroundClosure
{
    public MonitorCertificateActivityACall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // The state layout is the target first and the join point second, as passed to the
        // constructor.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        MonitorCertificateActivity.inittitleBody((MonitorCertificateActivity)target, joinpoint);
        return null;
    }
}
