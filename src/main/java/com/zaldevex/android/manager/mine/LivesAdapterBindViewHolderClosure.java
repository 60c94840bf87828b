/*
 * Closure handed to an around advice that, on proceed, calls
 * PCF_LivesAdapter.onBindViewHolder_aroundBody1 with the captured adapter, holder, position and
 * join point.
 */
package com.zaldevex.android.manager.mine;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LivesAdapterBindViewHolderClosure extends AroundClosure {
    public LivesAdapterBindViewHolderClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public java.lang.Object run(Object[] args) {
        PCF_LivesAdapter adapter = (PCF_LivesAdapter) state[0];
        PCF_LivesAdapter.ViewHolder holder = (PCF_LivesAdapter.ViewHolder) state[1];
        // The position is stored boxed in the Object array, and Conversions.intValue turns it back
        // into an int.
        int position = Conversions.intValue(state[2]);
        PCF_LivesAdapter.onBindViewHolder_aroundBody1(adapter, holder, position, (JoinPoint) state[3]);
        return null;
    }
}
