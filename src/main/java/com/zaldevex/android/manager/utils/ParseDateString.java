/*
 * Around closure that casts stored state slots to a Date, a String and a JoinPoint, in that order,
 * and returns TimeUtils2.formatDateWithPattern's result.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseDateString extends AroundClosure
{
    public ParseDateString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.formatDateWithPattern((Date)state0[0], (String)state0[1],(JoinPoint) state0[2]); }
}
