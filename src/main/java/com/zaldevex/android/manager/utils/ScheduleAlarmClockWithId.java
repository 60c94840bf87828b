/*
 * Around closure that unpacks a Context, an int unboxed by Conversions.intValue, an AlarmClockBean
 * and a JoinPoint from its stored state and passes them to AlarmTools.sendAlarmToReceiver, then
 * returns null.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import com.zaldevex.android.manager.bean.AlarmClockBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScheduleAlarmClockWithId extends AroundClosure
{
    public ScheduleAlarmClockWithId(final Object[] state) { super(state); }
    @Override
    public Object run(final Object[] state) { Object[] state0 = this.state; AlarmTools.sendAlarmToReceiver((Context)state0[0], org.aspectj.runtime.internal.Conversions.intValue(state0[1]), (AlarmClockBean)state0[2],(JoinPoint) state0[3]); return null; }
}
