/*
 * Lets the around advice proceed into QueryHireLifeBillAdapter.getActivity, taking the adapter and
 * join point from state and returning whatever that call returns.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdapterItemCountClosure extends AroundClosure {
    public AdapterItemCountClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return QueryHireLifeBillAdapter.getActivity((QueryHireLifeBillAdapter) this.state[0], (JoinPoint) this.state[1]);
    }
}
