/*
 * TraceAspect's around advice runs this closure to carry out the real MenuList comparison. The
 * state array holds the receiver, the other item and the join point, in that order.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MbsLoginBean$MenuList$AjcClosure1 extends AroundClosure {
    public MbsLoginBean$MenuList$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The int result is boxed so it can pass through the advice's Object return.
        return Conversions.intObject(MbsLoginBean.MenuList.compareTo_aroundBody0((MbsLoginBean.MenuList) state[0],
                (MbsLoginBean.MenuList) state[1], (JoinPoint) state[2]));
    }
}
