/*
 * Around closure that calls ListAdapter.setItemBody with the adapter, the unboxed int index, the
 * element in state[2] passed uncast, and the JoinPoint. It returns the body's result and ignores
 * run's argument.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ListAdapterItemCall extends AroundClosure {
    public ListAdapterItemCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseRecyclerViewAdapter.ListAdapter.setItemBody((BaseRecyclerViewAdapter.ListAdapter) state[0],
                Conversions.intValue(state[1]), state[2], (JoinPoint) state[3]);
    }
}
