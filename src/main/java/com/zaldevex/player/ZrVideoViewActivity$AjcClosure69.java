/*
 * Passes back the value of _access$100_aroundBody68, called with the activity and join point from
 * state slots 0 and 1, when AspectJ around advice proceeds.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure69 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure69(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$100_aroundBody68((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
