package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import io.reactivex.Flowable;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure15 extends AroundClosure {
    public RxBus$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        // Returns the body's result unchanged; slots hold bus, Flowable value, subscriber method and
        // join point.
        return RxBus.postToObservable_aroundBody14((RxBus) this.state[0], (Flowable) this.state[1], (SubscriberMethod) this.state[2], (JoinPoint) this.state[3]);
    }
}
