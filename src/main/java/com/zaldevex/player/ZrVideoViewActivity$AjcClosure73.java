/*
 * Forwards to _access$300_aroundBody72 with the stored activity and join point and hands its value
 * back to AspectJ around advice through run.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure73 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure73(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$300_aroundBody72((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
