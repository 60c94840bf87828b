/*
 * Stores the activity and join point so AspectJ around advice can invoke onPause_aroundBody36
 * through run; that call yields nothing, so null is returned.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure37 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure37(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.onPause_aroundBody36((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
