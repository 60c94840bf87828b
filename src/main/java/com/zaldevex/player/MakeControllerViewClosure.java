/*
 * Around closure whose run casts the stored elements to MediaController and JoinPoint and returns
 * makeControllerView_aroundBody4's result unchanged.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MakeControllerViewClosure extends AroundClosure {
    public MakeControllerViewClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return MediaController.makeControllerView_aroundBody4(((MediaController)closureState[0]), ((JoinPoint)closureState[1]));
    }
}
