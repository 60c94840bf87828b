/*
 * AspectJ around-closure whose run executes MediaController._access$1602_aroundBody72 and returns
 * its result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MediaController$AjcClosure73 extends AroundClosure {
    public MediaController$AjcClosure73(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the constructor's array, not run's args: index 0 must be the MediaController, 1
        // the Runnable, 2 the JoinPoint.
        return MediaController._access$1602_aroundBody72((MediaController) state[0], (Runnable) state[1], (JoinPoint) state[2]);
    }
}
