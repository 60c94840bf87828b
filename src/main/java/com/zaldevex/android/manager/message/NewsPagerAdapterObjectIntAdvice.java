/*
 * Around-closure for NewsPagerAdapter.countItems. The adapter is in slot 0 and the JoinPoint in
 * slot 2.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsPagerAdapterObjectIntAdvice extends AroundClosure {
    public NewsPagerAdapterObjectIntAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slot 1 is passed as a plain Object with no cast, and the int result is boxed by
        // Conversions.intObject.
        return Conversions.intObject(NewsPagerAdapter.countItems((NewsPagerAdapter) state[0], state[1],
                (JoinPoint) state[2]));
    }
}
