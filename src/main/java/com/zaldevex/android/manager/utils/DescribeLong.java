/*
 * Around closure that unboxes slot 0 of the stored state with Conversions.longValue and forwards
 * it with the slot 1 JoinPoint to TimeUtils2.formatMinuteSecond, returning its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DescribeLong extends AroundClosure
{
    public DescribeLong(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.formatMinuteSecond(org.aspectj.runtime.internal.Conversions.longValue(state0[0]),(JoinPoint) state0[1]); }
}
