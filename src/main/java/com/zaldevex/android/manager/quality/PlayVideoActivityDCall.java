/*
 * Around closure that runs PlayVideoActivity.initViewBody on the captured activity and returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayVideoActivityDCall extends AroundClosure
{
    public PlayVideoActivityDCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Slot 0 holds the activity and slot 1 the join point, both fixed at construction.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        PlayVideoActivity.initViewBody((PlayVideoActivity)target, joinpoint);
        return null;
    }
}
