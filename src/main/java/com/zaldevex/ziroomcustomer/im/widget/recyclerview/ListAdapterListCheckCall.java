/*
 * Around closure that casts state[0] to the adapter, state[1] to List and state[2] to JoinPoint.
 * It calls ListAdapter.addAllBody and boxes its boolean result with Conversions.booleanObject,
 * since run must return an Object.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ListAdapterListCheckCall extends AroundClosure {
    public ListAdapterListCheckCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BaseRecyclerViewAdapter.ListAdapter.addAllBody((BaseRecyclerViewAdapter.ListAdapter) state[0],
                (List) state[1], (JoinPoint) state[2]));
    }
}
