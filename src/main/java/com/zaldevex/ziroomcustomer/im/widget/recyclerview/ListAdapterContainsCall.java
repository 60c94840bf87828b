/*
 * Around closure whose run ignores its own argument and reads the array fixed at construction. It
 * passes the adapter (index 0), the unboxed int (1), the List (2) and the JoinPoint (3) to
 * ListAdapter.addAllAtBody, then boxes the boolean result.
 */
package com.zaldevex.ziroomcustomer.im.widget.recyclerview;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ListAdapterContainsCall extends AroundClosure {
    public ListAdapterContainsCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(BaseRecyclerViewAdapter.ListAdapter.addAllAtBody((BaseRecyclerViewAdapter.ListAdapter) state[0],
                Conversions.intValue(state[1]), (List) state[2], (JoinPoint) state[3]));
    }
}
