/*
 * Around closure that calls ListAdapter.addItemAtBody with the adapter, the unboxed int in
 * state[1], the uncast element in state[2] and the JoinPoint in state[3]. It always returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ListAdapterRemoveCall extends AroundClosure {
    public ListAdapterRemoveCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseRecyclerViewAdapter.ListAdapter.addItemAtBody((BaseRecyclerViewAdapter.ListAdapter) state[0],
                Conversions.intValue(state[1]), state[2], (JoinPoint) state[3]);
        return null;
    }
}
