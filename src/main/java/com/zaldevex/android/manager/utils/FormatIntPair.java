/*
 * Around closure that unboxes two ints from slots 0 and 1 with Conversions.intValue and passes
 * them, with the JoinPoint in slot 2, to TimeUtils2.getFirstDayOfMonthDefault, returning its
 * result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormatIntPair extends AroundClosure
{
    public FormatIntPair(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.getFirstDayOfMonthDefault(org.aspectj.runtime.internal.Conversions.intValue(state0[0]), org.aspectj.runtime.internal.Conversions.intValue(state0[1]),(JoinPoint) state0[2]); }
}
