/*
 * AspectJ around closure that calls RxBus.send_aroundBody24. Slot 1 holds a boxed int that
 * Conversions.intValue unboxes, slot 2 an object and slot 3 the join point. run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure25 extends AroundClosure {
    public RxBus$AjcClosure25(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        RxBus.send_aroundBody24((RxBus) this.state[0], Conversions.intValue(this.state[1]), this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
