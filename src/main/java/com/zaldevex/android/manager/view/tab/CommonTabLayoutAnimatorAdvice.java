/*
 * Replays CommonTabLayout.animatorAroundBody from three slots: the layout, a ValueAnimator and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.view.tab;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven CommonTabLayout method body. */
public class CommonTabLayoutAnimatorAdvice extends AroundClosure {
    public CommonTabLayoutAnimatorAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Slot 1 is cast to ValueAnimator and passed through unchanged with the layout in slot 0.
        CommonTabLayout.animatorAroundBody((CommonTabLayout)state[0], (ValueAnimator)state[1], (JoinPoint)state[2]);
        return null;
    }
}
