/*
 * Closure for HouseHandoverDetailActivity.getHouseSourceCode: run passes the activity and join
 * point from its stored state and returns the method's result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HouseSourceCodeClosure extends AroundClosure {
    public HouseSourceCodeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.getHouseSourceCode((HouseHandoverDetailActivity) state[0],
                (JoinPoint) state[1]);
    }
}
