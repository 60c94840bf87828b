/*
 * Around closure that replays MonitorCertificateActivity.refreshUIBody with the list, FlowLayout
 * and string captured at construction, and returns null because the body gives no result.
 */
package com.zaldevex.android.manager.quality;

import com.gallera.commonlib.ui.FlowLayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MonitorCertificateActivityAFlowCall extends AroundClosure
{
    public MonitorCertificateActivityAFlowCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // The expected layout is activity, List, FlowLayout, String, JoinPoint; a value of another
        // type in any slot makes its cast throw ClassCastException.
        Object values[] = state;
        Object target = values[0];
        List list = (List)values[1];
        FlowLayout flowlayout = (FlowLayout)values[2];
        String s = (String)values[3];
        JoinPoint joinpoint = (JoinPoint)values[4];
        MonitorCertificateActivity.refreshUIBody((MonitorCertificateActivity)target, list, flowlayout, s, joinpoint);
        return null;
    }
}
