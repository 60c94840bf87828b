/*
 * Closure that, when the aspect proceeds, passes the Activity, View and JoinPoint stored in its
 * state array, in that order, to StatusBarUtils.activityView and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;
import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityViewAdvice extends AroundClosure
{
    public ActivityViewAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        StatusBarUtils.activityView( (Activity) state[0], (View) state[1], (JoinPoint) state[2] );
        return null;
    }
}
