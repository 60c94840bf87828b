/*
 * Around closure that reads a String and a JoinPoint from its stored state array and returns
 * TimeUtils2.formatThisWeekEnd's result unchanged.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EncodeString extends AroundClosure
{
    public EncodeString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.formatThisWeekEnd((String)state0[0],(JoinPoint) state0[1]); }
}
