package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven body of ItemViewHolder.secondValueBody with the captured state.
 */
public class ItemViewHolderSecondValueInvoker extends AroundClosure {

    public ItemViewHolderSecondValueInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // The body's arguments come from the captured state array: slot 0 is the holder, slot 1
        // the JoinPoint.
        return HistoryNewsAdapter.ItemViewHolder.secondValueBody((HistoryNewsAdapter.ItemViewHolder) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
