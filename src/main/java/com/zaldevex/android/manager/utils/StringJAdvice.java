/*
 * Closure that passes the String at state index 0 and the JoinPoint at index 1 to
 * CommonUtils.stringJ and returns its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringJAdvice extends AroundClosure
{
    public StringJAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return CommonUtils.stringJ( (String) state[0], (JoinPoint) state[1] );
    }
}
