/*
 * Closure handed to an around advice that, on proceed, calls PCF_OperationAdapter.bindViewHolder
 * with the captured adapter, holder, position and join point.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OperationAdapterBindViewHolderClosure extends AroundClosure {
    public OperationAdapterBindViewHolderClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        PCF_OperationAdapter adapter = (PCF_OperationAdapter) state[0];
        PCF_OperationAdapter.ViewHolder holder = (PCF_OperationAdapter.ViewHolder) state[1];
        // The position sits boxed in state, and Conversions.intValue unboxes it.
        int position = Conversions.intValue(state[2]);
        PCF_OperationAdapter.bindViewHolder(adapter, holder, position, (JoinPoint) state[3]);
        return null;
    }
}
