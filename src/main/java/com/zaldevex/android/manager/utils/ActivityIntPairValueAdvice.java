/*
 * Closure that unpacks an Activity, two boxed ints and a JoinPoint from its state array, in that
 * order, and returns what StatusBarUtils.activityIntPairValue gives back, so the aspect receives
 * that value as the advised call's result.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntPairValueAdvice extends AroundClosure
{
    public ActivityIntPairValueAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return StatusBarUtils.activityIntPairValue( (Activity) state[0], Conversions.intValue( state[1] ),
                                                    Conversions.intValue( state[2] ), (JoinPoint) state[3] );
    }
}
