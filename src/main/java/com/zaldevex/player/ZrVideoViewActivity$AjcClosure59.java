/*
 * Lets AspectJ around advice proceed into _lambda$hideTitle$3_aroundBody58, passing the activity,
 * the ValueAnimator from state slot 1 and the join point from slot 2; returns null.
 */
package com.zaldevex.player;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure59 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure59(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity._lambda$hideTitle$3_aroundBody58((ZrVideoViewActivity) this.state[0], (ValueAnimator) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
