/*
 * Around closure that unboxes two ints and takes a String and a JoinPoint from its stored state,
 * in that order, and passes all four to TimeUtils2.getFirstDayOfThisMonthBody, returning its
 * result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormatIntPairString extends AroundClosure
{
    public FormatIntPairString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.getFirstDayOfThisMonthBody(org.aspectj.runtime.internal.Conversions.intValue(state0[0]), org.aspectj.runtime.internal.Conversions.intValue(state0[1]), (String)state0[2],(JoinPoint) state0[3]); }
}
