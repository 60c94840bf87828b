/*
 * Around-closure for HistoryNewsAdapter.setHeaderText. run takes the adapter, String and JoinPoint
 * from state slots 0 to 2, and returns null because the call is void.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryNewsAdapterStringVoidAdvice extends AroundClosure {
    public HistoryNewsAdapterStringVoidAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        HistoryNewsAdapter.setHeaderText((HistoryNewsAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
