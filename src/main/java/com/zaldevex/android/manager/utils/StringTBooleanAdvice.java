/*
 * Closure that calls CommonUtils.stringTBoolean with the String and JoinPoint from its state and
 * boxes the boolean with Conversions.booleanObject, since around advice returns Objects.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringTBooleanAdvice extends AroundClosure
{
    public StringTBooleanAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return Conversions.booleanObject( CommonUtils.stringTBoolean( (String) state[0], (JoinPoint) state[1] ) );
    }
}
