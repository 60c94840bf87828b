/*
 * AspectJ around closure that calls RxBus.addEventTypeToMap_aroundBody6 with slots in the order
 * bus, object, Class, join point. It returns null because the body is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure7 extends AroundClosure {
    public RxBus$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        RxBus.addEventTypeToMap_aroundBody6((RxBus) this.state[0], this.state[1], (Class) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
