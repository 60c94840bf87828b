/*
 * Wraps ZrVideoViewActivity._access$1400_aroundBody94 in an AspectJ around closure; run reads the
 * activity from state slot 0 and the join point from slot 1.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure95 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure95(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZrVideoViewActivity._access$1400_aroundBody94((ZrVideoViewActivity) state[0], (JoinPoint) state[1]);
    }
}
