/*
 * Proceeds into NewsPagerAdapter.requestHistoryData with the adapter from state slot 0 and the
 * JoinPoint from slot 1. It returns null because the call is void.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterVoidAdviceD extends AroundClosure {
    public NewsPagerAdapterVoidAdviceD(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NewsPagerAdapter.requestHistoryData((NewsPagerAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
