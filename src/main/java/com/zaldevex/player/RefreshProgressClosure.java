/*
 * Around closure that passes the stored MediaController and JoinPoint to
 * refreshProgress_aroundBody0, then returns null, so proceeding through it yields no value.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshProgressClosure extends AroundClosure {
    public RefreshProgressClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        MediaController.refreshProgress_aroundBody0(((MediaController)closureState[0]), ((JoinPoint)closureState[1]));
        return null;
    }
}
