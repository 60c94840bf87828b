/*
 * Lets around advice run the _access$000 body for a room instance and returns whatever Object that
 * body yields, instead of null.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$ResultClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$ResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        return ZRMLVBLiveRoom_V2._access$000_aroundBody80((ZRMLVBLiveRoom_V2) state[0], (JoinPoint) state[1]);
    }
}
