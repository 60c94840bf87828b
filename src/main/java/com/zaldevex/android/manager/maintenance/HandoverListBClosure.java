/*
 * Closure for HouseHandoverDetailActivity.applyList: run casts its stored state to activity, List
 * and join point in that order, calls applyList, and returns null since that call yields nothing.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverListBClosure extends AroundClosure {
    public HandoverListBClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = (Object[]) this.state;
        HouseHandoverDetailActivity.applyList((HouseHandoverDetailActivity) state[0],
                (List) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
