/*
 * Stores the activity and join point so AspectJ around advice can later run
 * hideController_aroundBody50 on them; run returns null because that call yields nothing.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure51 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure51(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.hideController_aroundBody50((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
