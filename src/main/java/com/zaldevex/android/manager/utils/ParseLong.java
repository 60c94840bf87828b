/*
 * Around closure that unboxes slot 0 of its stored state to a long and forwards it with the slot 1
 * JoinPoint to TimeUtils2.formatDurationFull, returning its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseLong extends AroundClosure
{
    public ParseLong(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.formatDurationFull(org.aspectj.runtime.internal.Conversions.longValue(state0[0]),(JoinPoint) state0[1]); }
}
