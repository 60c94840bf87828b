/*
 * Around-closure for NewsPagerAdapter.getHistoryList. It replays the captured adapter and
 * JoinPoint and hands back whatever object the call returns.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterObjectAdviceN extends AroundClosure {
    public NewsPagerAdapterObjectAdviceN(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return NewsPagerAdapter.getHistoryList((NewsPagerAdapter) state[0], (JoinPoint) state[1]);
    }
}
