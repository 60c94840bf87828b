/*
 * Around closure that calls PlayVideoActivity.playBody with the captured string on the stored
 * activity and returns null.
 */
package com.zaldevex.android.manager.quality;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayVideoActivityAStringCall extends AroundClosure
{
    public PlayVideoActivityAStringCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // Slot 1 holds the string and slot 2 the join point.
        String s = (String)values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        PlayVideoActivity.playBody((PlayVideoActivity)target, s, joinpoint);
        return null;
    }
}
