/*
 * Around closure whose stored state holds only a JoinPoint in slot 0; it returns
 * TimeUtils2.getLastWeekMondayText's result for it.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReportJoinPoint extends AroundClosure
{
    public ReportJoinPoint(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; return TimeUtils2.getLastWeekMondayText((JoinPoint)state0[0]); }
}
