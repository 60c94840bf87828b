/*
 * Around-closure for NewsActivity.findViewBody. It passes the captured activity and JoinPoint, and
 * returns null because the call produces no value.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsActivityVoidAdviceC extends AroundClosure {
    public NewsActivityVoidAdviceC(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        NewsActivity.findViewBody((NewsActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
