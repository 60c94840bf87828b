/*
 * Around closure that unboxes three ints from slots 0 to 2 of the state array held since
 * construction with Conversions.intValue, and passes them with the slot 3 JoinPoint to
 * TimeUtils2.lastDayOfMonthMinus, returning its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseIntTriple extends AroundClosure
{
    public ParseIntTriple(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.lastDayOfMonthMinus(org.aspectj.runtime.internal.Conversions.intValue(state0[0]), org.aspectj.runtime.internal.Conversions.intValue(state0[1]), org.aspectj.runtime.internal.Conversions.intValue(state0[2]),(JoinPoint) state0[3]); }
}
