/*
 * Closure built by the resource-id overload of ToastUtils2.showToast. Its run ignores its
 * argument, reads state as context, boxed resId, boxed duration and JoinPoint, and passes them to
 * postResIdToast, which chooses the thread.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PostResIdToastAction extends AroundClosure {

    public PostResIdToastAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        int resId = Conversions.intValue(state[1]);
        int duration = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];

        ToastUtils2.postResIdToast(context, resId, duration, joinPoint);

        return null;
    }

}
