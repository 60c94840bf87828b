/*
 * Runs onDestroy_aroundBody38 for AspectJ around advice, casting state slot 0 to the activity and
 * slot 1 to the join point, then returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure39 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.onDestroy_aroundBody38((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
