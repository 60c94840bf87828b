/*
 * Returns whatever _access$000_aroundBody66 yields for the activity and join point in state, so
 * AspectJ around advice can proceed and receive that value.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure67 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure67(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$000_aroundBody66((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
