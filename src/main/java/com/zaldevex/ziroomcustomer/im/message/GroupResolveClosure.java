/*
 * Proceeding through this closure calls IMMessage.resolve with the message, key and join point
 * stored at construction and returns whatever resolve returns.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

//call-back of the AOP Closure type
public class GroupResolveClosure extends AroundClosure {
    public GroupResolveClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMMessage.resolve((IMMessage) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
