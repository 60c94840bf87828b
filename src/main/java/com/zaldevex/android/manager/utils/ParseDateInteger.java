/*
 * Around closure that casts slot 1 of its stored state to Integer without unboxing and passes it
 * with the Date and JoinPoint to TimeUtils2.shiftDayOfWeek.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseDateInteger extends AroundClosure
{
    public ParseDateInteger(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.shiftDayOfWeek((Date)state0[0], (Integer)state0[1],(JoinPoint) state0[2]); }
}
