/*
 * Runs onBackPressed_aroundBody42 when AspectJ around advice proceeds, using the activity and join
 * point saved in state rather than run's args; returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure43 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure43(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.onBackPressed_aroundBody42((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
