/*
 * Resumes onWindowFocusChanged_aroundBody52 for AspectJ around advice; state slot 1 is a boxed
 * boolean unboxed with Conversions, between the activity in slot 0 and the join point in slot 2.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure53 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure53(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.onWindowFocusChanged_aroundBody52((ZrVideoViewActivity) this.state[0], Conversions.booleanValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
