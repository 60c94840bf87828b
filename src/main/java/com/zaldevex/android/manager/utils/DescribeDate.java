/*
 * Around closure that casts its stored state to a Date and a JoinPoint and returns
 * TimeUtils2.computeThisWeekMonday's result; the array passed to run is not read.
 */
package com.zaldevex.android.manager.utils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DescribeDate extends AroundClosure
{
    public DescribeDate(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.computeThisWeekMonday((Date)state0[0],(JoinPoint) state0[1]); }
}
