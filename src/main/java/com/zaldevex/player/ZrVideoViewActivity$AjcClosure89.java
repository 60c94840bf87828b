/*
 * Returns the value of _access$1100_aroundBody88 for the activity and join point held in state,
 * letting AspectJ around advice proceed with it.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure89 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure89(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$1100_aroundBody88((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
