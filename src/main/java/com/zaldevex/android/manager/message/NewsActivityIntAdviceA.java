/*
 * Lets around advice proceed into NewsActivity.nextAllUnread using the captured activity and
 * JoinPoint. run must return Object, so Conversions.intObject boxes the int result.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsActivityIntAdviceA extends AroundClosure {
    public NewsActivityIntAdviceA(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsActivity.nextAllUnread((NewsActivity) state[0], (JoinPoint) state[1]));
    }
}
