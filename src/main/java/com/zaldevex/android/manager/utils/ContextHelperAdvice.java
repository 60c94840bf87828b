/*
 * Closure that, when the aspect proceeds, passes the Context and JoinPoint at state indexes 0 and
 * 1 to AlarmTools.restoreAlarmClocks and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextHelperAdvice extends AroundClosure
{
    public ContextHelperAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        AlarmTools.restoreAlarmClocks( (Context) state[0], (JoinPoint) state[1] );
        return null;
    }
}
