/*
 * AspectJ around closure for centerVideo: it recovers the activity and the join point from its
 * state array, runs centerVideo_aroundBody16, and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure17 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure17(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity.centerVideo_aroundBody16((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
