/*
 * AspectJ around closure for access$400: it takes the activity and the join point from its state
 * and returns what _access$400_aroundBody38 returns.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoViewActivity$AjcClosure39 extends AroundClosure {
    public ImVideoViewActivity$AjcClosure39(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ImVideoViewActivity._access$400_aroundBody38((ImVideoViewActivity) state[0], (JoinPoint) state[1]);
    }
}
