/*
 * Around closure over five stored elements, passed in order to
 * _lambda$initControllerView$0_aroundBody32: the MediaController, a float array, a String array, a
 * View and the JoinPoint. Run returns null.
 */
package com.zaldevex.player;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitControllerViewLambdaClosure extends AroundClosure {
    public InitControllerViewLambdaClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController._lambda$initControllerView$0_aroundBody32(((MediaController)closureState[0]), ((float[])closureState[1]), ((String[])closureState[2]), ((View)closureState[3]), ((JoinPoint)closureState[4]));
        return null;
    }
}
