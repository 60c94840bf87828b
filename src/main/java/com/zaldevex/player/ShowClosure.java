/*
 * Around closure that passes the stored MediaController and JoinPoint to show_aroundBody22, then
 * returns null, so proceeding through it yields no value.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowClosure extends AroundClosure {
    public ShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController.show_aroundBody22(((MediaController)closureState[0]), ((JoinPoint)closureState[1]));
        return null;
    }
}
