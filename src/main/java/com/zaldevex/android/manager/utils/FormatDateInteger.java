/*
 * Around closure that casts slot 1 of its stored state straight to Integer rather than unboxing
 * it, and passes it with the Date and JoinPoint to TimeUtils2.addYears.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormatDateInteger extends AroundClosure
{
    public FormatDateInteger(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.addYears((Date)state0[0], (Integer)state0[1],(JoinPoint) state0[2]); }
}
