package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven body of ItemViewHolder.thirdValueBody with the captured state.
 */
public class ItemViewHolderThirdValueInvoker extends AroundClosure {

    public ItemViewHolderThirdValueInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // A different slot order fails here with ClassCastException, since slot 0 must be the
        // holder and slot 1 the JoinPoint.
        return HistoryNewsAdapter.ItemViewHolder.thirdValueBody((HistoryNewsAdapter.ItemViewHolder) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
