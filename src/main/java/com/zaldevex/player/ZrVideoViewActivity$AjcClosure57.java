/*
 * Calls setFullScreen_aroundBody56 when AspectJ around advice proceeds, passing the activity and
 * join point held in state; the void call is reported as null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure57 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure57(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.setFullScreen_aroundBody56((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
