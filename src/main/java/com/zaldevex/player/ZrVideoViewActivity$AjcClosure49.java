/*
 * When AspectJ around advice proceeds, calls showController_aroundBody48 with the activity and
 * join point kept in state slots 0 and 1; returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure49 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure49(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.showController_aroundBody48((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
