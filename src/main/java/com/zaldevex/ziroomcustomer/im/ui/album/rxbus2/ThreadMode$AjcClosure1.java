package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ThreadMode$AjcClosure1 extends AroundClosure {
    public ThreadMode$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        // Returns the enum's values array from the wrapped body; only slot 0 is used.
        return ThreadMode.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
