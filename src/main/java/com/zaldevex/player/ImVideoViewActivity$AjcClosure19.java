/*
 * AspectJ around closure for the instance start method: it takes the activity and the join point
 * from its state, runs start_aroundBody18, and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure19 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity.start_aroundBody18((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
