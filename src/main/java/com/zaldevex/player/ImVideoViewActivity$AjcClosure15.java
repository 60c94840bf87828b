/*
 * AspectJ around closure for onResume: it recovers the activity and the join point from its state
 * array, runs onResume_aroundBody14, and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure15 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity.onResume_aroundBody14((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
