/*
 * Around closure that passes two Strings and a JoinPoint from its stored state to
 * TimeUtils2.compareDateStrings and boxes the int result through Conversions.intObject so run can
 * return an Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseStringPairInt extends AroundClosure
{
    public ParseStringPairInt(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return org.aspectj.runtime.internal.Conversions.intObject(TimeUtils2.compareDateStrings((String)state0[0], (String)state0[1],(JoinPoint) state0[2])); }
}
