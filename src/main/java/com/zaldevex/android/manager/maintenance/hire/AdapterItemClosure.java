/*
 * Lets the around advice proceed into QueryHireLifeBillAdapter.getList with the adapter in
 * state[0] and the join point in state[1], and hands its result back.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterItemClosure extends AroundClosure {
    public AdapterItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return QueryHireLifeBillAdapter.getList((QueryHireLifeBillAdapter) this.state[0], (JoinPoint) this.state[1]);
    }
}
