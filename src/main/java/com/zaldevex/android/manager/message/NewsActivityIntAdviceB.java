/*
 * Around-closure for NewsActivity.getAllUnread. The activity comes from state slot 0 and the
 * JoinPoint from slot 1, and the int count comes back boxed through Conversions.intObject.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewsActivityIntAdviceB extends AroundClosure {
    public NewsActivityIntAdviceB(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return Conversions.intObject(NewsActivity.getAllUnread((NewsActivity) state[0], (JoinPoint) state[1]));
    }
}
