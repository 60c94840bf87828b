/*
 * Around closure that unboxes the int in state[1] and calls ListAdapter.removeAtBody with it, the
 * adapter in state[0] and the JoinPoint in state[2]. It returns the body's result as is.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ListAdapterPositionCall extends AroundClosure {
    public ListAdapterPositionCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseRecyclerViewAdapter.ListAdapter.removeAtBody((BaseRecyclerViewAdapter.ListAdapter) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]);
    }
}
