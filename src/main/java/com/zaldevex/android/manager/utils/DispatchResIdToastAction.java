/*
 * Closure handed to MethodAspect.around by ToastUtils2.dispatchResIdToast. Its run ignores its own
 * argument and unpacks the stored state, which must be ordered context, boxed resId, boxed
 * duration and JoinPoint, before calling dispatchResIdToastBody.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DispatchResIdToastAction extends AroundClosure {

    public DispatchResIdToastAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        int resId = Conversions.intValue(state[1]);
        int duration = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];

        ToastUtils2.dispatchResIdToastBody(context, resId, duration, joinPoint);

        return null;
    }

}
