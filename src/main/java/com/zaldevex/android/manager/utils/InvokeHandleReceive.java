/*
 * An AspectJ around closure that calls handleReceive_aroundBody0 for an AlarmReceiver instance
 * held at index 0, followed by context and intent.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeHandleReceive extends AroundClosure {

    public InvokeHandleReceive(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AlarmReceiver receiver = (AlarmReceiver) state[0];
        Context context = (Context) state[1];
        Intent intent = (Intent) state[2];
        AlarmReceiver.handleReceive_aroundBody0(receiver, context, intent, (JoinPoint) state[3]);
        // The body returns nothing, so run yields null to the aspect.
        return null;
    }
}
