/*
 * Calls _access$900_aroundBody84 on the stored activity and join point when AspectJ around advice
 * proceeds, and returns that call's value from run.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure85 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure85(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return ZrVideoViewActivity._access$900_aroundBody84((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
    }
}
