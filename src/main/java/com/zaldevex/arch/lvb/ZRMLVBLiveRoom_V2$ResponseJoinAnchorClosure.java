/*
 * Carries a pending responseJoinAnchor call, whose body returns an int, so around advice can
 * resume it and get that result back.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$ResponseJoinAnchorClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$ResponseJoinAnchorClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Conversions.intObject boxes the int so run can return it as an Object, and state[2] is
        // the boxed flag unboxed on the way in.
        return Conversions.intObject(ZRMLVBLiveRoom_V2.responseJoinAnchor_aroundBody36((ZRMLVBLiveRoom_V2) state[0], (String) state[1], Conversions.booleanValue(state[2]), (String) state[3], (JoinPoint) state[4]));
    }
}
