/*
 * Proceeds into NewsPagerAdapter.getRefreshLayout with the adapter from state slot 0 and the
 * JoinPoint from slot 1. The object it returns passes through unchanged.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterObjectAdviceE extends AroundClosure {
    public NewsPagerAdapterObjectAdviceE(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return NewsPagerAdapter.getRefreshLayout((NewsPagerAdapter) state[0], (JoinPoint) state[1]);
    }
}
