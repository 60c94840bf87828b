/*
 * Runs the static _access$100 body for around advice; with no instance held, the JoinPoint is at
 * index 0 and the body's result is returned.
 */
package com.zaldevex.arch.lvb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZRMLVBLiveRoom_V2$StaticResultClosure extends AroundClosure {
    public ZRMLVBLiveRoom_V2$StaticResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        return ZRMLVBLiveRoom_V2._access$100_aroundBody82((JoinPoint) this.state[0]);
    }
}
