package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;

/**
 * Lets the around advice proceed to AudioStateMessage.obtainBody; state[0] must be its JoinPoint.
 */
public class CreateMessageClosure extends org.aspectj.runtime.internal.AroundClosure {

    public CreateMessageClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        JoinPoint joinPoint = (JoinPoint) state[0];
        return AudioStateMessage.obtainBody(joinPoint);
    }
}
