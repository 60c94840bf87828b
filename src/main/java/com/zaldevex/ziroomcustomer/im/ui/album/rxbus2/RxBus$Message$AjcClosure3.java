/*
 * AspectJ around closure that calls RxBus.Message._access$100_aroundBody2 with the message and
 * join point. run must return an Object, so Conversions.intObject boxes the int result.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class RxBus$Message$AjcClosure3 extends AroundClosure {
    public RxBus$Message$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        return Conversions.intObject(RxBus.Message._access$100_aroundBody2((RxBus.Message) this.state[0], (JoinPoint) this.state[1]));
    }
}
