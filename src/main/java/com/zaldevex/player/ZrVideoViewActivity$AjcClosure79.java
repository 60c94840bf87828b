/*
 * Proceeds into _access$602_aroundBody78 with the activity, an int unboxed from state slot 1 and
 * the join point; its int result is boxed by Conversions.intObject because run returns Object.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure79 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure79(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.intObject(ZrVideoViewActivity._access$602_aroundBody78((ZrVideoViewActivity) this.state[0], Conversions.intValue(this.state[1]), (JoinPoint) this.state[2]));
    }
}
