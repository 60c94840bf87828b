/*
 * Wraps QueryHireLifeBillAdapter.createViewHolder for the around advice. run ignores its args and
 * reads the adapter, parent ViewGroup, a boxed int and the join point from state, then returns the
 * body's result.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdapterCreateViewHolderClosure extends AroundClosure {
    public AdapterCreateViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return QueryHireLifeBillAdapter.createViewHolder((QueryHireLifeBillAdapter) this.state[0], (ViewGroup) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
    }
}
