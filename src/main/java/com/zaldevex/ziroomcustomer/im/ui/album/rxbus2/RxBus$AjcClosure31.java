/*
 * AspectJ around closure that calls RxBus._access$200_aroundBody30 with the bus, SubscriberMethod,
 * event object and join point from slots 0 to 3. It returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure31 extends AroundClosure {
    public RxBus$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        RxBus._access$200_aroundBody30((RxBus) this.state[0], (SubscriberMethod) this.state[1], this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
