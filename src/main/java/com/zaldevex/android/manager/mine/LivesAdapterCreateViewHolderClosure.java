/*
 * Closure handed to an around advice that, on proceed, calls
 * PCF_LivesAdapter.onCreateViewHolder_aroundBody0 with the captured adapter, parent, unboxed view
 * type and join point.
 */
package com.zaldevex.android.manager.mine;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LivesAdapterCreateViewHolderClosure extends AroundClosure {
    public LivesAdapterCreateViewHolderClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        PCF_LivesAdapter adapter = (PCF_LivesAdapter) state[0];
        ViewGroup parent = (ViewGroup) state[1];
        int viewType = Conversions.intValue(state[2]);
        // Returns that call's result, so the value reaches whoever proceeded.
        return PCF_LivesAdapter.onCreateViewHolder_aroundBody0(adapter, parent, viewType, (JoinPoint) state[3]);
    }
}
