/*
 * Around closure that returns the boolean from MonitorCertificateActivity.accessIsEditableBody for
 * the captured activity, boxed so it fits the Object-typed run.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MonitorCertificateActivityNCall extends AroundClosure
{
    public MonitorCertificateActivityNCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        // Conversions.booleanObject wraps the primitive result so it fits run's Object return
        // type.
        return Conversions.booleanObject(MonitorCertificateActivity.accessIsEditableBody((MonitorCertificateActivity)target, joinpoint));
    }
}
