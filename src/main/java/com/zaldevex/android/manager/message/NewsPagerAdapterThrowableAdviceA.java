/*
 * Around-closure that proceeds into NewsPagerAdapter$5.onFailure with the NewsPagerAdapter$5
 * instance, the Throwable and the JoinPoint from state slots 0 to 2. It returns null because the
 * call is void.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsPagerAdapterThrowableAdviceA extends AroundClosure {
    public NewsPagerAdapterThrowableAdviceA(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NewsPagerAdapter$5.onFailure((NewsPagerAdapter$5) state[0], (Throwable) state[1], (JoinPoint) state[2]);
        return null;
    }
}
