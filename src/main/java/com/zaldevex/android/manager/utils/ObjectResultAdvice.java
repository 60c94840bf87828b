/*
 * Closure that passes the untyped object at state index 0 and the JoinPoint at index 1 to
 * CommonUtils.objectResult and returns its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ObjectResultAdvice extends AroundClosure
{
    public ObjectResultAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        return CommonUtils.objectResult( state[0], (JoinPoint) state[1] );
    }
}
