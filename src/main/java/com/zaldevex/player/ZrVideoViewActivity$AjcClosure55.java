/*
 * Same shape as the other focus-change closure but targets onWindowFocusChanged_aroundBody54: the
 * activity, a boxed boolean unboxed by Conversions, and the join point come from state slots 0 to
 * 2.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure55 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure55(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.onWindowFocusChanged_aroundBody54((ZrVideoViewActivity) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
