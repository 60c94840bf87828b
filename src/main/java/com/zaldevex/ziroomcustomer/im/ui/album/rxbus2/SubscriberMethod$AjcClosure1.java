/*
 * AspectJ around closure that SubscriberMethod.invoke hands to TraceAspect. Running it calls
 * invoke_aroundBody0 with the SubscriberMethod, the argument and the join point, then returns
 * null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class SubscriberMethod$AjcClosure1 extends AroundClosure {
    public SubscriberMethod$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        SubscriberMethod.invoke_aroundBody0((SubscriberMethod) this.state[0], this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
