/*
 * An around-advice closure for the static MessageServerImpl.getStringAttributeBody. It passes
 * three captured strings and the join point and returns the String result as is.
 */
package com.zaldevex.ziroomcustomer.im.aspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringAttributeClosure extends AroundClosure {
    public StringAttributeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MessageServerImpl.getStringAttributeBody((String) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
