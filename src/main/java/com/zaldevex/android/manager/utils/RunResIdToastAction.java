/*
 * Closure built by ToastUtils2.runResIdToast, the last step before a resource-id toast appears.
 * Its run reads state as context, boxed resId, boxed duration and JoinPoint, in that order, and
 * calls makeResIdToast.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RunResIdToastAction extends AroundClosure {

    public RunResIdToastAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        int resId = Conversions.intValue(state[1]);
        int duration = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];

        ToastUtils2.makeResIdToast(context, resId, duration, joinPoint);

        return null;
    }

}
