/*
 * When AspectJ around advice proceeds, runs onResume_aroundBody30 on the activity and join point
 * held in state slots 0 and 1, returning null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure31 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.onResume_aroundBody30((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
