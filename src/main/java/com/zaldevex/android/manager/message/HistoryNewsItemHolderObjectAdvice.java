/*
 * Around-closure that proceeds into HistoryNewsAdapter.ItemViewHolder.getItemHolderView. The
 * holder is in state slot 0 and the JoinPoint in slot 1, and the result is returned as is.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryNewsItemHolderObjectAdvice extends AroundClosure {
    public HistoryNewsItemHolderObjectAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return HistoryNewsAdapter.ItemViewHolder.getItemHolderView((HistoryNewsAdapter.ItemViewHolder) state[0],
                (JoinPoint) state[1]);
    }
}
