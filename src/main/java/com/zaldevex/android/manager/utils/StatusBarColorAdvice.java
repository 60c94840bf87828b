/*
 * Closure built by StatusBarUtils.compat(Activity, int); when TraceAspect proceeds, it unboxes the
 * colour and calls applyCompatColor with the activity, colour and join point from its state,
 * returning null.
 */
package com.zaldevex.android.manager.utils;

import android.app.Activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StatusBarColorAdvice extends AroundClosure
{
    public StatusBarColorAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        StatusBarUtils.applyCompatColor( (Activity) state[0], Conversions.intValue( state[1] ),
                                          (JoinPoint) state[2] );
        return null;
    }
}
