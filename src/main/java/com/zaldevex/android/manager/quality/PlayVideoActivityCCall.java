/*
 * Around closure that runs PlayVideoActivity.onResumeBody on the captured activity and returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayVideoActivityCCall extends AroundClosure
{
    public PlayVideoActivityCCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // There are two slots: the activity, then the join point.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        PlayVideoActivity.onResumeBody((PlayVideoActivity)target, joinpoint);
        return null;
    }
}
