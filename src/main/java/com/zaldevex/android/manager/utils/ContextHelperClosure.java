/*
 * Holds a Context and a JoinPoint as closure state; when the advice proceeds, run passes them to
 * AlarmTools.startDefaultAlarm and returns null, since that call yields no value.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextHelperClosure extends AroundClosure {

    public ContextHelperClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AlarmTools.startDefaultAlarm((Context) state[0], (JoinPoint) state[1]);
        return null;
    }
}
