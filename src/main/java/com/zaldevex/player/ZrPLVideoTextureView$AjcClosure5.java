/*
 * AspectJ around-closure whose run executes ZrPLVideoTextureView.pause_aroundBody4 on the view in
 * state[0].
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrPLVideoTextureView$AjcClosure5 extends AroundClosure {
    public ZrPLVideoTextureView$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZrPLVideoTextureView.pause_aroundBody4((ZrPLVideoTextureView) state[0], (JoinPoint) state[1]);
        // state[1] must be the JoinPoint; run ignores any value of the call and returns null.
        return null;
    }
}
