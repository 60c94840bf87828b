/*
 * Around closure that unboxes the int in state[1] and passes it, with the adapter in state[0] and
 * the JoinPoint in state[2], to ListAdapter.getItemBody. It returns that result unchanged and
 * never reads run's argument.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ListAdapterIndexCall extends AroundClosure {
    public ListAdapterIndexCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseRecyclerViewAdapter.ListAdapter.getItemBody((BaseRecyclerViewAdapter.ListAdapter) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
