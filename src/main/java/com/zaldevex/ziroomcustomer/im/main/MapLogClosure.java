/*
 * Closure whose run calls IMToast.UserInfoCallback.applyUserInfoMatch with the callback, a raw
 * Map, a boolean unboxed from slot 2 and the JoinPoint in slot 3.
 */
package com.zaldevex.ziroomcustomer.im.main;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MapLogClosure extends AroundClosure {
    public MapLogClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMToast.UserInfoCallback.applyUserInfoMatch((IMToast.UserInfoCallback) state[0], (Map) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
