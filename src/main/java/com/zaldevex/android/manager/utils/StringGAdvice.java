/*
 * Closure that passes the String at state index 0 and the JoinPoint at index 1 to
 * CommonUtils.stringG and returns its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringGAdvice extends AroundClosure
{
    public StringGAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return CommonUtils.stringG( (String) state[0], (JoinPoint) state[1] );
    }
}
