/*
 * Wraps a call to QueryHireLifeBillAdapter.bindViewHolder so the around advice can run it on
 * proceed. The state array must hold the adapter, view holder, int and join point in that order.
 */
package com.zaldevex.android.manager.maintenance.hire;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AdapterBindViewHolderClosure extends AroundClosure {
    public AdapterBindViewHolderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The int arrives boxed, so Conversions.intValue unboxes it before the call.
        QueryHireLifeBillAdapter.bindViewHolder((QueryHireLifeBillAdapter) this.state[0], (QueryHireLifeBillAdapter.MyViewHolder) this.state[1], Conversions.intValue(this.state[2]), (JoinPoint) this.state[3]);
        return null;
    }
}
