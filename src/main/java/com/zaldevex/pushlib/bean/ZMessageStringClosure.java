/*
 * Lets around advice run ZMessage.applyVendorMessage later from state ordered ZMessage, String,
 * JoinPoint; run returns null because the target call is void.
 */
package com.zaldevex.pushlib.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZMessageStringClosure extends AroundClosure {
    public ZMessageStringClosure(Object[] restored) {
        super(restored);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZMessage.applyVendorMessage((ZMessage)state[0],(String) state[1],(JoinPoint)state[2]);
        return null;
    }
}
