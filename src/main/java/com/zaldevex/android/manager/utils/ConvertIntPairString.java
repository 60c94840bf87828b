/*
 * Around closure that unboxes two ints with Conversions.intValue, takes a String and a JoinPoint
 * from the stored state, and passes all four to TimeUtils2.getFirstDayOfLastMonthBody, returning
 * its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertIntPairString extends AroundClosure
{
    public ConvertIntPairString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.getFirstDayOfLastMonthBody(org.aspectj.runtime.internal.Conversions.intValue(state0[0]), org.aspectj.runtime.internal.Conversions.intValue(state0[1]), (String)state0[2],(JoinPoint) state0[3]); }
}
