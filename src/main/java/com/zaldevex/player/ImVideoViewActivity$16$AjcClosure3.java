/*
 * AspectJ around closure for onClickFaster: when the trace aspect proceeds, it casts state slot 0
 * back to the listener and slot 1 to the join point, runs onClickFaster_aroundBody2, and returns
 * null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$16$AjcClosure3 extends AroundClosure {
    public ImVideoViewActivity$16$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity$16.onClickFaster_aroundBody2((ImVideoViewActivity$16) state[0], (JoinPoint) state[1]);
        return null;
    }
}
