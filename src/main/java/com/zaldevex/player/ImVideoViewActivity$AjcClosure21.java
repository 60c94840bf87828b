/*
 * AspectJ around closure for onPause: it takes the activity and the join point from its state,
 * runs onPause_aroundBody20, and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure21 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure21(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity.onPause_aroundBody20((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
