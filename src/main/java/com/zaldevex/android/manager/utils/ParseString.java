/*
 * Around closure that casts a String and a JoinPoint from its stored state array and returns
 * TimeUtils2.formatCurrentDate's result unchanged.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseString extends AroundClosure
{
    public ParseString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.formatCurrentDate((String)state0[0],(JoinPoint) state0[1]); }
}
