/*
 * Holds the activity and join point for AspectJ around advice and, when run is called, passes them
 * to finish_aroundBody44 before returning null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure45 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure45(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.finish_aroundBody44((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
