/*
 * Closure that returns, as the aspect's result, whatever IMToast.IMToastHolder.getInstance10 gives
 * for the join point saved in slot 0.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetSingletonClosure extends AroundClosure {
    public GetSingletonClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMToast.IMToastHolder.getInstance10((JoinPoint) state[0]);
    }
}
