/*
 * Around-closure that proceeds into NewsActivity.getAllBadge using the captured activity and
 * JoinPoint. The object it returns passes through unchanged.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsActivityObjectAdviceC extends AroundClosure {
    public NewsActivityObjectAdviceC(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return NewsActivity.getAllBadge((NewsActivity) state[0], (JoinPoint) state[1]);
    }
}
