/*
 * Proceeds into NewsPagerAdapter.getHistoryMsgs with the adapter from state slot 0 and the
 * JoinPoint from slot 1. The returned object passes through unchanged.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterObjectAdviceP extends AroundClosure {
    public NewsPagerAdapterObjectAdviceP(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return NewsPagerAdapter.getHistoryMsgs((NewsPagerAdapter) state[0], (JoinPoint) state[1]);
    }
}
