/*
 * Hands AspectJ around advice the value of _access$800_aroundBody82, computed from the activity
 * and join point captured in state at construction.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure83 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure83(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$800_aroundBody82((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
