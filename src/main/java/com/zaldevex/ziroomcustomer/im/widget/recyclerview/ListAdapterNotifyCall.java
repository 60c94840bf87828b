/*
 * Around closure that hands the adapter in state[0] and the JoinPoint in state[1] to
 * ListAdapter.clearBody. It always returns null and ignores run's argument.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListAdapterNotifyCall extends AroundClosure {
    public ListAdapterNotifyCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseRecyclerViewAdapter.ListAdapter.clearBody((BaseRecyclerViewAdapter.ListAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
