/*
 * Closure that unpacks an Activity, a boxed int and a JoinPoint from its state array, in that
 * order, and returns StatusBarUtils.activityIntResult's value to the aspect as the result of the
 * advised call.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntResultAdvice extends AroundClosure
{
    public ActivityIntResultAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return StatusBarUtils.activityIntResult( (Activity) state[0], Conversions.intValue( state[1] ),
                                                 (JoinPoint) state[2] );
    }
}
