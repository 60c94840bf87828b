/*
 * Around-advice closure whose run ignores its argument array and passes the Context, String and
 * JoinPoint stored at construction to ZrIntentService.startBody, returning null.
 */
package com.zaldevex.ziroomcustomer.im.sdk.helper;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceContextAdvice extends AroundClosure {
    public ServiceContextAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrIntentService.startBody((Context) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
