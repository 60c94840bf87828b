/*
 * Around closure that passes three Strings and a JoinPoint from its stored state to
 * TimeUtils2.compareDateWithPattern and boxes the int result with Conversions.intObject before
 * returning it.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseStringTriple extends AroundClosure
{
    public ParseStringTriple(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return org.aspectj.runtime.internal.Conversions.intObject(TimeUtils2.compareDateWithPattern((String)state0[0], (String)state0[1], (String)state0[2],(JoinPoint) state0[3])); }
}
