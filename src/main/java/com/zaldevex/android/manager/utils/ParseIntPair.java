/*
 * Around closure that unboxes the two ints in slots 0 and 1 of its stored state with
 * Conversions.intValue and passes them, with the slot 2 JoinPoint, to
 * TimeUtils2.getLastDayOfMonthText, returning its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseIntPair extends AroundClosure
{
    public ParseIntPair(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.getLastDayOfMonthText(org.aspectj.runtime.internal.Conversions.intValue(state0[0]), org.aspectj.runtime.internal.Conversions.intValue(state0[1]),(JoinPoint) state0[2]); }
}
