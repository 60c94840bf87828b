/*
 * Same shape as the header closure, but it proceeds into setFooterText. The adapter, String and
 * JoinPoint come from state slots 0 to 2, and run's own arguments are unused.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HistoryNewsAdapterStringVoidAdviceB extends AroundClosure {
    public HistoryNewsAdapterStringVoidAdviceB(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        HistoryNewsAdapter.setFooterText((HistoryNewsAdapter) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
