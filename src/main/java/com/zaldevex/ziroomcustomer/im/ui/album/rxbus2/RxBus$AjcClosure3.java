/*
 * AspectJ around closure that returns RxBus.toObservable_aroundBody2 applied to the bus, the int
 * unboxed from slot 1 by Conversions.intValue, the Class in slot 2 and the join point in slot 3.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure3 extends AroundClosure {
    public RxBus$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        return RxBus.toObservable_aroundBody2((RxBus) this.state[0], Conversions.intValue(this.state[1]), (Class) this.state[2], (JoinPoint) this.state[3]);
    }
}
