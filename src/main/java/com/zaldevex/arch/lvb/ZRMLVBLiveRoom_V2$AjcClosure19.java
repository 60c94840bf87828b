package com.zaldevex.arch.lvb;


import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for startLocalVideo_aroundBody18: the state holds the arguments in declaration order and the join point last.
 */
public class ZRMLVBLiveRoom_V2$AjcClosure19 extends AroundClosure {
    public ZRMLVBLiveRoom_V2$AjcClosure19(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ZRMLVBLiveRoom_V2.startLocalVideo_aroundBody18((ZRMLVBLiveRoom_V2) state[0], (JoinPoint) state[1]);
        return null;
    }
}
