/*
 * Proceeds into NewsPagerAdapter.getUnreadCount with the adapter and JoinPoint captured in state.
 * Its int result is boxed by Conversions.intObject, since run must return Object.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterIntAdviceQ extends AroundClosure {
    public NewsPagerAdapterIntAdviceQ(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsPagerAdapter.getUnreadCount((NewsPagerAdapter) state[0], (JoinPoint) state[1]));
    }
}
