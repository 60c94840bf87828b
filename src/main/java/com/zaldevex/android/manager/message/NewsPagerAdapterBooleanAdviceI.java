/*
 * Around-closure for NewsPagerAdapter.hasPushMsg. It replays the captured adapter and JoinPoint,
 * and Conversions.booleanObject boxes the boolean result so run can return it.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterBooleanAdviceI extends AroundClosure {
    public NewsPagerAdapterBooleanAdviceI(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.booleanObject(NewsPagerAdapter.hasPushMsg((NewsPagerAdapter) state[0], (JoinPoint) state[1]));
    }
}
