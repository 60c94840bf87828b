/*
 * Closure that calls AlarmTools.scheduleAlarmAtCalendar with the Context, Calendar, AlarmClockBean
 * and JoinPoint stored in its state array, in that order. It returns null because the target
 * produces no value.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlarmClockScheduleAction extends AroundClosure {

	public AlarmClockScheduleAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		AlarmTools.scheduleAlarmAtCalendar(
				(android.content.Context) state[0],
				(java.util.Calendar) state[1],
				(com.zaldevex.android.manager.bean.AlarmClockBean) state[2],
				(JoinPoint) state[3]);
		return null;
	}
}
