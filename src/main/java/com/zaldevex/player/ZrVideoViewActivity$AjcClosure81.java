/*
 * Returns what _access$700_aroundBody80 gives for the activity and join point saved in state slots
 * 0 and 1 when AspectJ around advice proceeds.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure81 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure81(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$700_aroundBody80((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
