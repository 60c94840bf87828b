package com.zaldevex.arch.lvb;

import android.content.Context;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Closure for sharedInstance_aroundBody0: the state holds the arguments in declaration order and the join point last.
 */
public class ZRMLVBLiveRoom_V2$AjcClosure1 extends AroundClosure {
    public ZRMLVBLiveRoom_V2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ZRMLVBLiveRoom_V2.sharedInstance_aroundBody0((Context) state[0], (JoinPoint) state[1]);
    }
}
