/*
 * Closure that, when the aspect proceeds, passes the String, TextView and JoinPoint from its state
 * array, in that order, to CommonUtils.stringTextView and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringTextViewAdvice extends AroundClosure
{
    public StringTextViewAdvice( Object[] args )
    {
        super( args );
    }

    @Override
    public Object run( Object[] args )
    {
        Object[] state = this.state;
        CommonUtils.stringTextView( (String) state[0], (TextView) state[1], (JoinPoint) state[2] );
        return null;
    }
}
