/*
 * Closure that passes the String at state index 0 and the JoinPoint at index 1 to
 * CommonUtils.stringB and returns its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringBAdvice extends AroundClosure
{
    public StringBAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return CommonUtils.stringB( (String) state[0], (JoinPoint) state[1] );
    }
}
