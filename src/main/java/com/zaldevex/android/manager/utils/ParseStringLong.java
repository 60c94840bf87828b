/*
 * Around closure that casts slot 0 to String, unboxes slot 1 to a long with Conversions.longValue,
 * and returns TimeUtils2.formatLongWith's result with the slot 2 JoinPoint.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseStringLong extends AroundClosure
{
    public ParseStringLong(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.formatLongWith((String)state0[0], org.aspectj.runtime.internal.Conversions.longValue(state0[1]),(JoinPoint) state0[2]); }
}
