/*
 * AspectJ around closure that reads two strings and a JoinPoint from its stored state array, calls
 * TimeUtils2.compareDateTimes, and boxes the int result as an Integer.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CompareStringPairInt extends AroundClosure
{
    public CompareStringPairInt(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return org.aspectj.runtime.internal.Conversions.intObject(TimeUtils2.compareDateTimes((String)state0[0], (String)state0[1],(JoinPoint) state0[2])); }
}
