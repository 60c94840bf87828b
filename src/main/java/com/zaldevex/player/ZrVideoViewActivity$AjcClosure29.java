/*
 * Lets AspectJ around advice resume onScreenOrientationChange_aroundBody28 later: state slot 0 is
 * the activity, slot 1 a boxed int that Conversions unboxes, and slot 2 the join point.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure29 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure29(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.onScreenOrientationChange_aroundBody28((ZrVideoViewActivity) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]);
        return null;
    }
}
