/*
 * Around closure over three stored elements, the MediaController, a View and the JoinPoint, passed
 * in that order to initControllerView_aroundBody6. Run returns null.
 */
package com.zaldevex.player;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitControllerViewClosure extends AroundClosure {
    public InitControllerViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController.initControllerView_aroundBody6(((MediaController)closureState[0]), ((View)closureState[1]), ((JoinPoint)closureState[2]));
        return null;
    }
}
