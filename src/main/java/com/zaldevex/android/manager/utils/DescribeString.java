/*
 * Around closure that reads a String and a JoinPoint from the state array held since construction
 * and returns TimeUtils2.lastMonthStartText's result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DescribeString extends AroundClosure
{
    public DescribeString(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.lastMonthStartText((String)state0[0],(JoinPoint) state0[1]); }
}
