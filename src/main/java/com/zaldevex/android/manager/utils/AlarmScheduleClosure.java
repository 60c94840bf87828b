/*
 * AspectJ around closure that resumes an alarm registration by passing a context, a class, a long
 * and an AlarmClockBean to AlarmTools.registerAlarmWithManager.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import com.zaldevex.android.manager.bean.AlarmClockBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AlarmScheduleClosure extends AroundClosure {
    public AlarmScheduleClosure(Object[] state) {
        super(state);
    }


    /**
     * Slot 2 is a boxed long unboxed by Conversions.longValue; slot 1 is cast to a raw Class.
     */
    @Override
    public Object run(Object[] this_state) {
        Object[] state = this.state;
        AlarmTools.registerAlarmWithManager((Context) state[0], (Class) state[1], Conversions.longValue(state[2]), (AlarmClockBean) state[3], (JoinPoint) state[4]);
        return null;
    }
}
