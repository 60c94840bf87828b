/*
 * Lets around advice proceed into NewsActivity.switchRadioGroupBody. The activity is in slot 0, a
 * boxed int in slot 1 and the JoinPoint in slot 2.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsActivityVoidAdviceIntA extends AroundClosure {
    public NewsActivityVoidAdviceIntA(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 1 before the call, and the void result becomes null.
        NewsActivity.switchRadioGroupBody((NewsActivity) state[0], Conversions.intValue(state[1]),
                (JoinPoint) state[2]);
        return null;
    }
}
