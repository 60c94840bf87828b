/*
 * Closure that calls StatusBarUtils.contextInt with the Context and JoinPoint from its state array
 * and boxes the int result with Conversions.intObject, since around advice deals only in Objects.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextIntAdvice extends AroundClosure
{
    public ContextIntAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return Conversions.intObject( StatusBarUtils.contextInt( (Context) state[0], (JoinPoint) state[1] ) );
    }
}
