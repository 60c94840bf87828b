/*
 * AspectJ around closure for access$100: it takes the activity and the join point from its state,
 * runs _access$100_aroundBody32, and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure33 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImVideoViewActivity._access$100_aroundBody32((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
