/*
 * Closure handed to an around advice that, on proceed, calls PCF_OperationAdapter.createViewHolder
 * with the captured adapter, parent, view type and join point.
 */
package com.zaldevex.android.manager.mine;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OperationAdapterCreateViewHolderClosure extends AroundClosure {
    public OperationAdapterCreateViewHolderClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        PCF_OperationAdapter adapter = (PCF_OperationAdapter) state[0];
        ViewGroup parent = (ViewGroup) state[1];
        int viewType = Conversions.intValue(state[2]);
        // Its return value is passed back to the advice as the result of proceed.
        return PCF_OperationAdapter.createViewHolder(adapter, parent, viewType, (JoinPoint) state[3]);
    }
}
