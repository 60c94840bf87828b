package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import io.reactivex.disposables.Disposable;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure11 extends AroundClosure {
    public RxBus$AjcClosure11(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        // The body returns void, so run yields null; slots hold bus, class, disposable, join point.
        RxBus.addSubscriptionToMap_aroundBody10((RxBus) this.state[0], (Class) this.state[1], (Disposable) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
