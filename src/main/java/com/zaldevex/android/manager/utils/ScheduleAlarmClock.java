/*
 * Around closure that casts its stored state to an Android Context, an AlarmClockBean and a
 * JoinPoint, in that order, passes them to AlarmTools.scheduleAlarmClock, and returns null.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import com.zaldevex.android.manager.bean.AlarmClockBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScheduleAlarmClock extends AroundClosure
{
    public ScheduleAlarmClock(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; AlarmTools.scheduleAlarmClock((Context)state0[0], (AlarmClockBean)state0[1],(JoinPoint) state0[2]); return null; }
}
