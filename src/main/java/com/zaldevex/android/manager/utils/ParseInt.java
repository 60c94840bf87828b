/*
 * Around closure that unboxes slot 0 of its stored state with Conversions.intValue and passes it
 * with the slot 1 JoinPoint to TimeUtils2.getMonthFromDate.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseInt extends AroundClosure
{
    public ParseInt(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.getMonthFromDate(org.aspectj.runtime.internal.Conversions.intValue(state0[0]),(JoinPoint) state0[1]); }
}
