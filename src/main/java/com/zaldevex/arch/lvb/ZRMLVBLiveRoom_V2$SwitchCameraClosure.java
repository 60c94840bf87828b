/*
 * Carries a pending switchCamera call for around advice, holding the room at index 0 and the
 * JoinPoint at index 1.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZRMLVBLiveRoom_V2$SwitchCameraClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$SwitchCameraClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // The body returns a boolean, which Conversions.booleanObject boxes so run can return it
        // as an Object.
        return Conversions.booleanObject(ZRMLVBLiveRoom_V2.switchCamera_aroundBody70((ZRMLVBLiveRoom_V2) state[0], (JoinPoint) state[1]));
    }
}
