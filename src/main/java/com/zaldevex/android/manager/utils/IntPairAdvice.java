/*
 * Closure that unboxes two ints from state indexes 0 and 1, calls StatusBarUtils.intPair with them
 * and the JoinPoint at index 2, and boxes the int result with Conversions.intObject for the
 * aspect.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IntPairAdvice extends AroundClosure
{
    public IntPairAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return Conversions.intObject( StatusBarUtils.intPair( Conversions.intValue( state[0] ),
                                                              Conversions.intValue( state[1] ),
                                                              (JoinPoint) state[2] ) );
    }
}
