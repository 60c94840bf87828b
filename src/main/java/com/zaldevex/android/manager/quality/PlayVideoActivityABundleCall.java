/*
 * Around closure that replays PlayVideoActivity.onCreateBody with the captured Bundle and returns
 * null.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayVideoActivityABundleCall extends AroundClosure
{
    public PlayVideoActivityABundleCall(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object values[] = state;
        Object target = values[0];
        // A null Bundle passes this cast and reaches onCreateBody unchanged.
        Bundle bundle = (Bundle)values[1];
        JoinPoint joinpoint = (JoinPoint)values[2];
        PlayVideoActivity.onCreateBody((PlayVideoActivity)target, bundle, joinpoint);
        return null;
    }
}
