/*
 * Closure handed to MethodAspect.around by ToastUtils2.dispatchTextToast. Its run ignores its own
 * argument and unpacks the stored state, which must be ordered context, text, boxed duration and
 * JoinPoint, before calling dispatchTextToastBody.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DispatchTextToastAction extends AroundClosure {

    public DispatchTextToastAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        CharSequence text = (CharSequence) state[1];
        int duration = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];

        ToastUtils2.dispatchTextToastBody(context, text, duration, joinPoint);

        return null;
    }

}
