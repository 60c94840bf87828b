/*
 * Returns the result of _access$500_aroundBody76, called on the activity and join point from
 * state, whenever AspectJ around advice proceeds through run.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure77 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$500_aroundBody76((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
