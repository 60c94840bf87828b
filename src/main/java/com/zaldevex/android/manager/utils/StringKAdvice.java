/*
 * Closure that passes the String at state index 0 and the JoinPoint at index 1 to
 * CommonUtils.stringK and returns its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringKAdvice extends AroundClosure
{
    public StringKAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return CommonUtils.stringK( (String) state[0], (JoinPoint) state[1] );
    }
}
