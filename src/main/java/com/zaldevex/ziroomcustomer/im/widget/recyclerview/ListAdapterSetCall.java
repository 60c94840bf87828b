/*
 * Around closure that passes the adapter, the uncast element in state[1] and the JoinPoint in
 * state[2] to ListAdapter.addItemBody. It always returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListAdapterSetCall extends AroundClosure {
    public ListAdapterSetCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseRecyclerViewAdapter.ListAdapter.addItemBody((BaseRecyclerViewAdapter.ListAdapter) state[0], state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
