/*
 * AspectJ around closure that calls RxBus.addSubscriberToMap_aroundBody8 with slots in the order
 * bus, Class, SubscriberMethod, join point. It returns null and ignores its params argument.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure9 extends AroundClosure {
    public RxBus$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        RxBus.addSubscriberToMap_aroundBody8((RxBus) this.state[0], (Class) this.state[1], (SubscriberMethod) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
