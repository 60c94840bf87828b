/*
 * Around-closure for NewsPagerAdapter.refreshHistoryView. It passes the adapter, the raw List and
 * the JoinPoint from state slots 0 to 2, and returns null because the call is void.
 */
package com.zaldevex.android.manager.message;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterListVoidAdviceB extends AroundClosure {
    public NewsPagerAdapterListVoidAdviceB(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NewsPagerAdapter.refreshHistoryView((NewsPagerAdapter) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
