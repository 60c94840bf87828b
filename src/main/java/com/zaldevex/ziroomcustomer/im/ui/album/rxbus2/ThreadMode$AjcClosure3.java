package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ThreadMode$AjcClosure3 extends AroundClosure {
    public ThreadMode$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        // Slot 0 is the constant name to look up; slot 1 the join point.
        return ThreadMode.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
    }
}
