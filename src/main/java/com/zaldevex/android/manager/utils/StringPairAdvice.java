/*
 * Closure that passes two Strings from state indexes 0 and 1 and the JoinPoint at index 2 to
 * CommonUtils.stringPair and returns its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringPairAdvice extends AroundClosure
{
    public StringPairAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return CommonUtils.stringPair( (String) state[0], (String) state[1], (JoinPoint) state[2] );
    }
}
