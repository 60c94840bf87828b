/*
 * On proceed, run calls IMRoomServiceImpl.setInRoom with the instance in state[0], state[1]
 * unboxed to boolean and the join point in state[2], boxing the boolean result for the Object
 * return.
 */
package com.zaldevex.arch.rentlive.aspect;

import org.aspectj.lang.JoinPoint;

public class BooleanStringAnchorCall extends org.aspectj.runtime.internal.AroundClosure {
    public BooleanStringAnchorCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.booleanObject(IMRoomServiceImpl.setInRoom((IMRoomServiceImpl) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]));
    }
}
