/*
 * Proceeds into NewsActivity.getTaskBadge with the activity from state slot 0 and the JoinPoint
 * from slot 1. The result is returned directly, with no boxing needed.
 */
package com.zaldevex.android.manager.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewsActivityObjectAdviceY extends AroundClosure {
    public NewsActivityObjectAdviceY(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return NewsActivity.getTaskBadge((NewsActivity) state[0], (JoinPoint) state[1]);
    }
}
