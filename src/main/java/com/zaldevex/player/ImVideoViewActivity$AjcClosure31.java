/*
 * AspectJ around closure for access$000: it takes the activity and the join point from its state,
 * runs _access$000_aroundBody30, and returns that result.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure31 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure31(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ImVideoViewActivity._access$000_aroundBody30((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
    }
}
