/*
 * Wraps start_aroundBody32 as an AspectJ around closure; run reads the activity and join point
 * from state, not from its args, and returns null.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure33 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure33(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity.start_aroundBody32((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
