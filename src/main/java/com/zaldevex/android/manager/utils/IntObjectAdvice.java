/*
 * Closure that unboxes the int at state index 0 and returns CommonUtils.intObject's result for it
 * and the JoinPoint at index 1 to the aspect.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntObjectAdvice extends AroundClosure
{
    public IntObjectAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return CommonUtils.intObject( Conversions.intValue( state[0] ), (JoinPoint) state[1] );
    }
}
