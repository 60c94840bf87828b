/*
 * Around closure that unpacks a Date, an int unboxed by Conversions.intValue, a String and a
 * JoinPoint from its stored state, in that order, and returns TimeUtils2.addDays' result.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FormatDateIntString extends AroundClosure
{
    public FormatDateIntString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.addDays((Date)state0[0], org.aspectj.runtime.internal.Conversions.intValue(state0[1]), (String)state0[2],(JoinPoint) state0[3]); }
}
