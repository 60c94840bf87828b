/*
 * Closure that unpacks an Activity, a boxed int, a View and a JoinPoint from its state array, in
 * that order, and passes them to StatusBarUtils.activityIntView; a state array in another order
 * fails with a ClassCastException.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityIntViewAdvice extends AroundClosure
{
    public ActivityIntViewAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        StatusBarUtils.activityIntView( (Activity) state[0], Conversions.intValue( state[1] ), (View) state[2],
                                        (JoinPoint) state[3] );
        return null;
    }
}
