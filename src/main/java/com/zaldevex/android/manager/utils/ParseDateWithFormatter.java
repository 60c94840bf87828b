/*
 * Around closure whose stored state starts with a TimeUtils2 instance, followed by a Date and a
 * JoinPoint; all three go to the static TimeUtils2.weekRangeText, whose result it returns.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseDateWithFormatter extends AroundClosure
{
    public ParseDateWithFormatter(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.weekRangeText((TimeUtils2)state0[0], (Date)state0[1],(JoinPoint) state0[2]); }
}
