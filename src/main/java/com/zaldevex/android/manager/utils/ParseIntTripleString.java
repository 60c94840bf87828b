/*
 * Around closure that unboxes three ints from slots 0 to 2 with Conversions.intValue, takes a
 * String from slot 3 and a JoinPoint from slot 4, and passes all five to
 * TimeUtils2.formatDayOfMonth, returning its result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseIntTripleString extends AroundClosure
{
    public ParseIntTripleString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.formatDayOfMonth(org.aspectj.runtime.internal.Conversions.intValue(state0[0]), org.aspectj.runtime.internal.Conversions.intValue(state0[1]), org.aspectj.runtime.internal.Conversions.intValue(state0[2]), (String)state0[3],(JoinPoint) state0[4]); }
}
