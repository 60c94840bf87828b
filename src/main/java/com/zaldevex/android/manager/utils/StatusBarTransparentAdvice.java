/*
 * Closure built by StatusBarUtils.statusBarTransparent; when TraceAspect proceeds, it calls
 * applyTransparentFlag with the activity and join point from its state and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StatusBarTransparentAdvice extends AroundClosure
{
    public StatusBarTransparentAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        StatusBarUtils.applyTransparentFlag( (Activity) state[0], (JoinPoint) state[1] );
        return null;
    }
}
