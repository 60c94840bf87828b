/*
 * AspectJ around closure that calls RxBus.addSubscriber_aroundBody12 with the bus,
 * SubscriberMethod and join point from state slots 0 to 2. The body is void, so run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure13 extends AroundClosure {
    public RxBus$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        RxBus.addSubscriber_aroundBody12((RxBus) this.state[0], (SubscriberMethod) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
