/*
 * Lets around advice proceed into NewsPagerAdapter.refreshAll with the captured adapter and
 * JoinPoint. The void call makes run return null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterVoidAdviceM extends AroundClosure {
    public NewsPagerAdapterVoidAdviceM(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NewsPagerAdapter.refreshAll((NewsPagerAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
