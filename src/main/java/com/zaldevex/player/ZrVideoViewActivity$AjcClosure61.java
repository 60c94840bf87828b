/*
 * Feeds _lambda$showTitle$2_aroundBody60 the activity, the ValueAnimator in state slot 1 and the
 * join point in slot 2 when AspectJ around advice proceeds; returns null.
 */
package com.zaldevex.player;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure61 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure61(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity._lambda$showTitle$2_aroundBody60((ZrVideoViewActivity) this.state[0], (ValueAnimator) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
