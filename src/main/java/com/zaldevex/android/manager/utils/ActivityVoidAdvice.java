/*
 * Closure that, when the aspect proceeds, passes the Activity and JoinPoint at state indexes 0 and
 * 1 to StatusBarUtils.activityVoid and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityVoidAdvice extends AroundClosure
{
    public ActivityVoidAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        StatusBarUtils.activityVoid( (Activity) state[0], (JoinPoint) state[1] );
        return null;
    }
}
