/*
 * Around closure that takes a Date from slot 0, unboxes an int from slot 1 with
 * Conversions.intValue, and passes both with the slot 2 JoinPoint to
 * TimeUtils2.getStartOrEndOfMonth, returning its result.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseDateInt extends AroundClosure
{
    public ParseDateInt(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.getStartOrEndOfMonth((Date)state0[0], org.aspectj.runtime.internal.Conversions.intValue(state0[1]),(JoinPoint) state0[2]); }
}
