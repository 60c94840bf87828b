/*
 * AspectJ around-closure whose run executes MediaController.disableUnsupportedButtons_aroundBody8
 * on the MediaController in state[0].
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MediaController$AjcClosure9 extends AroundClosure {
    public MediaController$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MediaController.disableUnsupportedButtons_aroundBody8((MediaController) state[0], (JoinPoint) state[1]);
        // state[1] must be the JoinPoint; run ignores any value of the call and returns null to
        // the advice.
        return null;
    }
}
