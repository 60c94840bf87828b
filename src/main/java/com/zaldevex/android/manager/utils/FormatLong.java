/*
 * Around closure that unboxes slot 0 of the stored state to a long and passes it with the slot 1
 * JoinPoint to TimeUtils2.formatElapsedMinutes, returning its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormatLong extends AroundClosure
{
    public FormatLong(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.formatElapsedMinutes(org.aspectj.runtime.internal.Conversions.longValue(state0[0]),(JoinPoint) state0[1]); }
}
