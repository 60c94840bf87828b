/*
 * Around-advice closure that, when run, unpacks its captured state into a call to
 * AlarmTools.scheduleAlarmAfterSeconds. The state array must hold a Context, a boxed int, a Class,
 * an AlarmClockBean and the JoinPoint, in that order.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import com.zaldevex.android.manager.bean.AlarmClockBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AlarmClockClosure extends AroundClosure {
    public AlarmClockClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AlarmTools.scheduleAlarmAfterSeconds((Context) state[0], Conversions.intValue(state[1]), (Class) state[2],
                (AlarmClockBean) state[3], (JoinPoint) state[4]);
        return null;
    }
}
