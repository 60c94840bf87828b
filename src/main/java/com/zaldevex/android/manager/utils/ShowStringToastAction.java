/*
 * Closure built by the String overload of ToastUtils2.showToast; its state holds context, text and
 * JoinPoint with no duration, and run calls makeStringToast, which creates the shared toast with
 * LENGTH_SHORT if none exists yet.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowStringToastAction extends AroundClosure {

    public ShowStringToastAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        String text = (String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];

        ToastUtils2.makeStringToast(context, text, joinPoint);

        return null;
    }

}
