/*
 * Proceeds into _access$1000_aroundBody86 with the activity and join point from state; its boolean
 * result goes through Conversions.booleanObject because run must return an Object.
 */
package com.zaldevex.player;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZrVideoViewActivity$AjcClosure87 extends AroundClosure {
    public ZrVideoViewActivity$AjcClosure87(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return Conversions.booleanObject(ZrVideoViewActivity._access$1000_aroundBody86((ZrVideoViewActivity) this.state[0], (JoinPoint) this.state[1]));
    }
}
