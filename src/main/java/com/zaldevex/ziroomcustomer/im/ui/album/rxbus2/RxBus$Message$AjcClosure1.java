/*
 * AspectJ around closure that returns RxBus.Message._access$000_aroundBody0 applied to the message
 * in slot 0 and the join point in slot 1.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class RxBus$Message$AjcClosure1 extends AroundClosure {
    public RxBus$Message$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] params) {
        return RxBus.Message._access$000_aroundBody0((RxBus.Message) this.state[0], (JoinPoint) this.state[1]);
    }
}
