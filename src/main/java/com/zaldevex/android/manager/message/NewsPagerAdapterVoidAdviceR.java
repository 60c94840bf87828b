/*
 * Around-closure that proceeds into NewsPagerAdapter.reloadData using the adapter and JoinPoint in
 * state slots 0 and 1. It returns null because the call is void.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterVoidAdviceR extends AroundClosure {
    public NewsPagerAdapterVoidAdviceR(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NewsPagerAdapter.reloadData((NewsPagerAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
