/*
 * Around closure that casts slot 0 of the constructor's state array to String and slot 1 to
 * JoinPoint, then returns TimeUtils2.timeToSecondsString's result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertString extends AroundClosure
{
    public ConvertString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.timeToSecondsString((String)state0[0],(JoinPoint) state0[1]); }
}
