/*
 * Around-closure that proceeds into HistoryNewsAdapter.getItemCount with the adapter from state
 * slot 0 and the JoinPoint from slot 1, and returns its result unchanged.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryNewsAdapterObjectAdvice extends AroundClosure {
    public HistoryNewsAdapterObjectAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return HistoryNewsAdapter.getItemCount((HistoryNewsAdapter) state[0], (JoinPoint) state[1]);
    }
}
