package com.zaldevex.android.manager.message;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ closure that runs the woven body of ItemViewHolder.firstValueBody with the captured state.
 */
public class ItemViewHolderFirstValueInvoker extends AroundClosure {

    public ItemViewHolderFirstValueInvoker(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] state = this.state;
        // Slot 0 must hold the ItemViewHolder and slot 1 the JoinPoint, matching the order the
        // array was packed in.
        return HistoryNewsAdapter.ItemViewHolder.firstValueBody((HistoryNewsAdapter.ItemViewHolder) state[0], (org.aspectj.lang.JoinPoint) state[1]);
    }
}
