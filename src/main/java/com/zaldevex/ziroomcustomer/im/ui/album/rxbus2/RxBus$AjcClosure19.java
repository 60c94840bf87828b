/*
 * AspectJ around closure that calls RxBus.unregister_aroundBody18 with the bus, the uncast object
 * in slot 1 and the join point in slot 2. It returns null.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$AjcClosure19 extends AroundClosure {
    public RxBus$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        RxBus.unregister_aroundBody18((RxBus) this.state[0], this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
