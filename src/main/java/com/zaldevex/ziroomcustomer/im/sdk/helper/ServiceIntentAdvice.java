/*
 * Around-advice closure whose run ignores its argument array and hands the stored ZrIntentService,
 * Intent and JoinPoint to ZrIntentService.onHandleIntentBody, returning null.
 */
package com.zaldevex.ziroomcustomer.im.sdk.helper;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceIntentAdvice extends AroundClosure {
    public ServiceIntentAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrIntentService.onHandleIntentBody((ZrIntentService) state[0], (Intent) state[1], (JoinPoint) state[2]);
        return null;
    }
}
