/*
 * Closure for HouseHandoverDetailActivity.getMeterInfoList: run passes the activity and join point
 * held in its state and returns that method's result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MeterInfoListClosure extends AroundClosure {
    public MeterInfoListClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = this.state;
        return HouseHandoverDetailActivity.getMeterInfoList((HouseHandoverDetailActivity) state[0],
                (JoinPoint) state[1]);
    }
}
