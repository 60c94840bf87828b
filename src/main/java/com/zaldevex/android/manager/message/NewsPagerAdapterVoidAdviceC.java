/*
 * Around-closure that proceeds into NewsPagerAdapter.updateEmptyView using the captured adapter
 * and JoinPoint. run ignores its own arguments and returns null.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterVoidAdviceC extends AroundClosure {
    public NewsPagerAdapterVoidAdviceC(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NewsPagerAdapter.updateEmptyView((NewsPagerAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
