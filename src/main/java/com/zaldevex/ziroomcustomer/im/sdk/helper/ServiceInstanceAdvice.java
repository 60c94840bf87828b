/*
 * Around-advice closure whose run passes the stored ZrIntentService, String and JoinPoint, in that
 * array order, to ZrIntentService.handleDataBody and returns null.
 */
package com.zaldevex.ziroomcustomer.im.sdk.helper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceAdvice extends AroundClosure {
    public ServiceInstanceAdvice(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrIntentService.handleDataBody((ZrIntentService) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
