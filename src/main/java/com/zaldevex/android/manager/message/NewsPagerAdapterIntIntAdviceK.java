/*
 * Lets around advice proceed into NewsPagerAdapter.getItemAt. The adapter is in slot 0, a boxed
 * int in slot 1 that Conversions.intValue unboxes, and the JoinPoint in slot 2, and the int result
 * comes back boxed.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterIntIntAdviceK extends AroundClosure {
    public NewsPagerAdapterIntIntAdviceK(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsPagerAdapter.getItemAt((NewsPagerAdapter) state[0],
                Conversions.intValue(state[1]), (JoinPoint) state[2]));
    }
}
