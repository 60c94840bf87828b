/*
 * AspectJ around closure whose run ignores its params argument and returns
 * RxBus.toObservable_aroundBody0 applied to the bus, Class and join point stored in state slots 0
 * to 2.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure1 extends AroundClosure {
    public RxBus$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        return RxBus.toObservable_aroundBody0((RxBus) this.state[0], (Class) this.state[1], (JoinPoint) this.state[2]);
    }
}
