/*
 * Around closure that runs PlayVideoActivity.onPauseBody on the captured activity and returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayVideoActivityBCall extends AroundClosure
{
    public PlayVideoActivityBCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        // Slot 0 must be a PlayVideoActivity for the cast below to succeed.
        Object values[] = state;
        Object target = values[0];
        JoinPoint joinpoint = (JoinPoint)values[1];
        PlayVideoActivity.onPauseBody((PlayVideoActivity)target, joinpoint);
        return null;
    }
}
