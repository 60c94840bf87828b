/*
 * Closure built by StatusBarUtils.getStatusBarHeight; it calls readStatusBarHeight with the
 * context and join point from its state and boxes the pixel height so around can return it.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StatusBarHeightAdvice extends AroundClosure
{
    public StatusBarHeightAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return Conversions.intObject( StatusBarUtils.readStatusBarHeight( (Context) state[0], (JoinPoint) state[1] ) );
    }
}
