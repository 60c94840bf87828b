/*
 * Around-closure for NewsPagerAdapter.clearHistory. It replays the adapter and JoinPoint stored at
 * construction and returns null, since there is no result.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterVoidAdviceF extends AroundClosure {
    public NewsPagerAdapterVoidAdviceF(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NewsPagerAdapter.clearHistory((NewsPagerAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
