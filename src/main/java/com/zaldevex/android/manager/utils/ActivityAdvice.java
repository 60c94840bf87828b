/*
 * Closure that, when the aspect proceeds, passes the Activity and JoinPoint stored in its state
 * array, in that order, to StatusBarUtils.activity and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityAdvice extends AroundClosure
{
    public ActivityAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        StatusBarUtils.activity( (Activity) state[0], (JoinPoint) state[1] );
        return null;
    }
}
