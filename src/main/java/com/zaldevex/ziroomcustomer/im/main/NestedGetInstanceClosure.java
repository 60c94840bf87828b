/*
 * Closure that returns, as the aspect's result, whatever
 * AVIMMessageProxy.AVIMMessageProxyHolder.getInstance8 gives for the join point saved in slot 0.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NestedGetInstanceClosure extends AroundClosure {
    public NestedGetInstanceClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AVIMMessageProxy.AVIMMessageProxyHolder.getInstance8((JoinPoint) state[0]);
    }
}
