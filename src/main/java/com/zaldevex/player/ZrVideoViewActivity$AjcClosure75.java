/*
 * Unlike its neighbours, holds only the join point, in state slot 0, since
 * _access$400_aroundBody74 takes no activity; run returns that method's value.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure75 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure75(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$400_aroundBody74((JoinPoint) this.state[0]);
    }
}
