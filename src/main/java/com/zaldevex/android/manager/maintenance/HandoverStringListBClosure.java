/*
 * Closure for HouseHandoverDetailActivity.applyStringAndList: run reads activity, String, List and
 * join point from indexes 0 to 3 of its stored state, calls applyStringAndList, and returns null.
 */
package com.zaldevex.android.manager.maintenance;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandoverStringListBClosure extends AroundClosure {
    public HandoverStringListBClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] STATE) {
        Object[] state = (Object[]) this.state;
        HouseHandoverDetailActivity.applyStringAndList((HouseHandoverDetailActivity) state[0],
                (String) state[1],
                (List) state[2],
                (JoinPoint) state[3]);
        return null;
    }
}
