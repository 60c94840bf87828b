/*
 * Closure built by ToastUtils2.showRequestErrorToast; its state holds only a context and a
 * JoinPoint, in that order, and run hands the context on to showRequestErrorText.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RequestErrorToastAction extends AroundClosure {

    public RequestErrorToastAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        ToastUtils2.showRequestErrorText(context, joinPoint);

        return null;
    }

}
