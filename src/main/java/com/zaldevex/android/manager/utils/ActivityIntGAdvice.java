/*
 * Closure that unpacks an Activity, a boxed int and a JoinPoint from its state array, in that
 * order, and passes them to StatusBarUtils.activityIntG, returning null because the call is void.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntGAdvice extends AroundClosure
{
    public ActivityIntGAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        StatusBarUtils.activityIntG( (Activity) state[0], Conversions.intValue( state[1] ), (JoinPoint) state[2] );
        return null;
    }
}
