/*
 * Around-closure that lets advice proceed into NewsPagerAdapter.getAdapterData using the captured
 * adapter and JoinPoint. It returns that method's object result directly.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterObjectAdviceH extends AroundClosure {
    public NewsPagerAdapterObjectAdviceH(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return NewsPagerAdapter.getAdapterData((NewsPagerAdapter) state[0], (JoinPoint) state[1]);
    }
}
