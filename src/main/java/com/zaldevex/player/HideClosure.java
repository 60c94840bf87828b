/*
 * Around closure that passes the stored MediaController and JoinPoint to hide_aroundBody26, then
 * returns null, so proceeding through it yields no value.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HideClosure extends AroundClosure {
    public HideClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController.hide_aroundBody26(((MediaController)closureState[0]), ((JoinPoint)closureState[1]));
        return null;
    }
}
