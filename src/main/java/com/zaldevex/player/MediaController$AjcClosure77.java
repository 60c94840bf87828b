/*
 * AspectJ around-closure whose run executes MediaController._access$1800_aroundBody76 and returns
 * its result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MediaController$AjcClosure77 extends AroundClosure {
    public MediaController$AjcClosure77(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses the constructor's array and ignores run's args: index 0 holds the MediaController,
        // index 1 the JoinPoint.
        return MediaController._access$1800_aroundBody76((MediaController) state[0], (JoinPoint) state[1]);
    }
}
