/*
 * Closure built by the CharSequence overload of ToastUtils2.showToast. Its run reads state as
 * context, text, boxed duration and JoinPoint and calls postTextToast, which drops empty text and
 * moves the rest to the main looper when needed.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowTextToastAction extends AroundClosure {

    public ShowTextToastAction(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        Context context = (Context) state[0];
        CharSequence text = (CharSequence) state[1];
        int duration = Conversions.intValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];

        ToastUtils2.postTextToast(context, text, duration, joinPoint);

        return null;
    }

}
