/*
 * Around closure that unboxes two ints, from state[1] and state[2] in that order. It passes them
 * with the adapter and JoinPoint to ListAdapter.subListBody and returns its result.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ListAdapterRangeCall extends AroundClosure {
    public ListAdapterRangeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseRecyclerViewAdapter.ListAdapter.subListBody((BaseRecyclerViewAdapter.ListAdapter) state[0],
                Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
    }
}
