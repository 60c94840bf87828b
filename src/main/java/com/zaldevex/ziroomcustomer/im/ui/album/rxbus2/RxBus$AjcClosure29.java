/*
 * AspectJ around closure that calls RxBus.send_aroundBody28. Slot 1 holds a boxed int, which
 * Conversions.intValue unboxes, and slot 2 holds the join point. run returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure29 extends AroundClosure {
    public RxBus$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        RxBus.send_aroundBody28((RxBus) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
