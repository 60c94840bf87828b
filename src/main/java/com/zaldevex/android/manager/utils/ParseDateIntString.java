/*
 * Around closure that unpacks a Date, an unboxed int, a String and a JoinPoint from the state
 * given at construction and returns TimeUtils2.calculateDate's result with those four arguments.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseDateIntString extends AroundClosure
{
    public ParseDateIntString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.calculateDate((Date)state0[0], org.aspectj.runtime.internal.Conversions.intValue(state0[1]), (String)state0[2],(JoinPoint) state0[3]); }
}
