/*
 * AspectJ around closure that calls RxBus.unSubscribeByEventType_aroundBody20 with the bus, the
 * Class and the join point from slots 0 to 2. It returns null because the body is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure21 extends AroundClosure {
    public RxBus$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        RxBus.unSubscribeByEventType_aroundBody20((RxBus) this.state[0], (Class) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
