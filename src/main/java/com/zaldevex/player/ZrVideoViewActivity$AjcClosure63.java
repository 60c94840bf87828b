/*
 * Holds the activity and join point so AspectJ around advice can run
 * _lambda$onCreate$1_aroundBody62 through run, which returns null since that call yields nothing.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure63 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure63(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity._lambda$onCreate$1_aroundBody62((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
