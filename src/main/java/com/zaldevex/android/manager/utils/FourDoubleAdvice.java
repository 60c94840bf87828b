/*
 * Closure that unboxes four doubles from state indexes 0 to 3 with Conversions.doubleValue, passes
 * them with the JoinPoint at index 4 to CommonUtils.fourDouble, and returns that result unchanged
 * to the aspect.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FourDoubleAdvice extends AroundClosure
{
    public FourDoubleAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return CommonUtils.fourDouble( Conversions.doubleValue( state[0] ), Conversions.doubleValue( state[1] ),
                                       Conversions.doubleValue( state[2] ), Conversions.doubleValue( state[3] ),
                                       (JoinPoint) state[4] );
    }
}
