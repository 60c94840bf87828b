/*
 * Around closure over four stored elements, passed in order to _lambda$show$1_aroundBody30: the
 * MediaController, a boxed int unwrapped by Conversions.intValue, a ValueAnimator and the
 * JoinPoint. Run returns null.
 */
package com.zaldevex.player;

import android.animation.ValueAnimator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShowLambdaClosure extends AroundClosure {
    public ShowLambdaClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController._lambda$show$1_aroundBody30(((MediaController)closureState[0]), Conversions.intValue(closureState[1]), ((ValueAnimator)closureState[2]), ((JoinPoint)closureState[3]));
        return null;
    }
}
