package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import io.a.l_2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure15 extends AroundClosure {
    public RxBus$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        // Returns the body's result unchanged; slots hold bus, l_2 value, subscriber method and
        // join point.
        return RxBus.postToObservable_aroundBody14((RxBus) this.state[0], (l_2) this.state[1], (SubscriberMethod) this.state[2], (JoinPoint) this.state[3]);
    }
}
