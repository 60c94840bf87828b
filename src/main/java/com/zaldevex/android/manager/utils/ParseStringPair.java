/*
 * Around closure that reads two Strings and a JoinPoint from the state array given at construction
 * and returns TimeUtils2.timeReplaceFormat's result unchanged.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseStringPair extends AroundClosure
{
    public ParseStringPair(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.timeReplaceFormat((String)state0[0], (String)state0[1],(JoinPoint) state0[2]); }
}
