/*
 * Wraps the alarm-dialog call so TraceAspect's around advice can run it later through run.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import com.zaldevex.android.manager.bean.AlarmClockBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlarmReceiverClosure extends AroundClosure {
    /**
     * run ignores its own arguments and reads the receiver, context, alarm bean and join point
     * from state, in that order, then returns null.
     */
    public AlarmReceiverClosure(Object[] args) { super(args); } @Override public Object run(Object[] args) { Object[] state = this.state; AlarmReceiver.showAlarmDialogBody((AlarmReceiver) state[0], (Context) state[1], (AlarmClockBean) state[2], (JoinPoint) state[3]); return null; }
}
