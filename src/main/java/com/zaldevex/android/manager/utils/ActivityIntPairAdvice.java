/*
 * Closure that unpacks an Activity, two boxed ints and a JoinPoint from its state array, in that
 * order, and passes them to StatusBarUtils.activityIntPair; run ignores its own args and returns
 * null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntPairAdvice extends AroundClosure
{
    public ActivityIntPairAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        StatusBarUtils.activityIntPair( (Activity) state[0], Conversions.intValue( state[1] ),
                                        Conversions.intValue( state[2] ), (JoinPoint) state[3] );
        return null;
    }
}
