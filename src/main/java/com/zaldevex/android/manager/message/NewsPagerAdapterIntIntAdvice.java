/*
 * Around-closure for NewsPagerAdapter.getPagerCount, which takes an int and returns an int. The
 * argument in state slot 1 is unboxed with Conversions.intValue and the result is boxed again.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterIntIntAdvice extends AroundClosure {
    public NewsPagerAdapterIntIntAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsPagerAdapter.getPagerCount((NewsPagerAdapter) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
