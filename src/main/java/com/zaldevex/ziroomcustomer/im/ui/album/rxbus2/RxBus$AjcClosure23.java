/*
 * AspectJ around closure that calls RxBus.unSubscribeMethodByEventType_aroundBody22 with slots in
 * the order bus, object, Class, join point. It returns null and ignores its params argument.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure23 extends AroundClosure {
    public RxBus$AjcClosure23(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        RxBus.unSubscribeMethodByEventType_aroundBody22((RxBus) this.state[0], this.state[1], (Class) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
