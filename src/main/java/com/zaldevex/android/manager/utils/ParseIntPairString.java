/*
 * Around closure that unboxes two ints and casts a String and a JoinPoint from its stored state,
 * in that order, then returns TimeUtils2.getFirstDayOfMonthFormatted's result for those four
 * arguments.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseIntPairString extends AroundClosure
{
    public ParseIntPairString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.getFirstDayOfMonthFormatted(org.aspectj.runtime.internal.Conversions.intValue(state0[0]), org.aspectj.runtime.internal.Conversions.intValue(state0[1]), (String)state0[2],(JoinPoint) state0[3]); }
}
