/*
 * Lets AspectJ around advice proceed into HistoryNewsAdapter.bindItemView. The adapter,
 * ItemViewHolder, int and JoinPoint it passes were captured in the state array when the closure
 * was built.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HistoryNewsAdapterItemHolderIntVoidAdvice extends AroundClosure {
    public HistoryNewsAdapterItemHolderIntVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The os argument to run is ignored. Slot 2 is stored boxed, so Conversions.intValue
        // unboxes it, and the void call makes run return null.
        HistoryNewsAdapter.bindItemView((HistoryNewsAdapter) state[0], (HistoryNewsAdapter.ItemViewHolder) state[1],
                Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
