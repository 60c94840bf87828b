/*
 * Wraps a call to ZrVideoViewActivity._access$1300_aroundBody92 as an AspectJ around closure,
 * taking the activity, a byte array and the join point from its captured state array.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure93 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure93(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZrVideoViewActivity._access$1300_aroundBody92((ZrVideoViewActivity) state[0], (byte[]) state[1], (JoinPoint) state[2]);
    }
}
