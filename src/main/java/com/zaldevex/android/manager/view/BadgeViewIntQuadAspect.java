/*
 * Resumes an intercepted BadgeView call that takes four ints, for around advice. It reads the
 * target, the arguments and the join point from the state array given at construction.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven body of a BadgeView method. */
public class BadgeViewIntQuadAspect extends AroundClosure {
    public BadgeViewIntQuadAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 to 4 are unboxed in order, so the array must have six entries.
        BadgeView.intQuadAroundBody((BadgeView) state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint) state[5]);
        return null;
    }
}
