/*
 * Around-closure for NewsPagerAdapter.getHistoryCount. The adapter is read from state slot 0 and
 * the JoinPoint from slot 1, and the int count comes back boxed through Conversions.intObject.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterIntAdviceO extends AroundClosure {
    public NewsPagerAdapterIntAdviceO(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsPagerAdapter.getHistoryCount((NewsPagerAdapter) state[0], (JoinPoint) state[1]));
    }
}
