/*
 * Runs _lambda$onCreate$0_aroundBody64 on the activity and join point stored in state when AspectJ
 * around advice proceeds, then returns null to the advice.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZrVideoViewActivity$AjcClosure65 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure65(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        ZrVideoViewActivity._lambda$onCreate$0_aroundBody64((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
