/*
 * Closure for destroySharedInstance. Its only state slot is the join point, since the static
 * method takes no arguments; run calls the real body and returns null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MLVBLiveRoom_V2$AjcClosure3 extends AroundClosure {
    public MLVBLiveRoom_V2$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        MLVBLiveRoom_V2.destroySharedInstance_aroundBody2((JoinPoint) this.state[0]);
        return null;
    }
}
