/*
 * Closure that, when the aspect proceeds, passes the Context, Uri and JoinPoint stored in its
 * state array, in that order, to AlarmTools.startPlayback and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextUriAdvice extends AroundClosure
{
    public ContextUriAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        AlarmTools.startPlayback( (Context) state[0], (Uri) state[1], (JoinPoint) state[2] );
        return null;
    }
}
