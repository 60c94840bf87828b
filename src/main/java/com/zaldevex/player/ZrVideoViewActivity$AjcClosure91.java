/*
 * When AspectJ around advice proceeds, calls _access$1200_aroundBody90 with the activity and join
 * point from state slots 0 and 1 and returns its value.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure91 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure91(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$1200_aroundBody90((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
