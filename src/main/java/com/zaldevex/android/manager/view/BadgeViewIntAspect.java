/*
 * Resumes an intercepted BadgeView call that takes one int, for around advice, by unpacking the
 * state array captured at construction and invoking intAroundBody.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a BadgeView method. */
public class BadgeViewIntAspect extends AroundClosure {
    public BadgeViewIntAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is fixed: the target, then the int argument, then the join point. The args
        // parameter is ignored.
        BadgeView.intAroundBody((BadgeView) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
