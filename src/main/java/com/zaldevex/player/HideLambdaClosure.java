/*
 * Around closure over three stored elements, the MediaController, a ValueAnimator and the
 * JoinPoint, passed in that order to _lambda$hide$2_aroundBody28. Run returns null.
 */
package com.zaldevex.player;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HideLambdaClosure extends AroundClosure {
    public HideLambdaClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController._lambda$hide$2_aroundBody28(((MediaController)closureState[0]), ((ValueAnimator)closureState[1]), ((JoinPoint)closureState[2]));
        return null;
    }
}
