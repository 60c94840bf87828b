/*
 * AspectJ around closure that calls RxBus.callEvent_aroundBody16 with the bus, the
 * SubscriberMethod, the uncast event object in slot 2 and the join point in slot 3. It then
 * returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure17 extends AroundClosure {
    public RxBus$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        RxBus.callEvent_aroundBody16((RxBus) this.state[0], (SubscriberMethod) this.state[1], this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
