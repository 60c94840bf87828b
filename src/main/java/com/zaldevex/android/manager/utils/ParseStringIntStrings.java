/*
 * Around closure that passes a String, an int unboxed with Conversions.intValue, two more Strings
 * and a JoinPoint, taken from its stored state in that order, to TimeUtils2.calculateDateString.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseStringIntStrings extends AroundClosure
{
    public ParseStringIntStrings(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.calculateDateString((String)state0[0], org.aspectj.runtime.internal.Conversions.intValue(state0[1]), (String)state0[2], (String)state0[3],(JoinPoint) state0[4]); }
}
