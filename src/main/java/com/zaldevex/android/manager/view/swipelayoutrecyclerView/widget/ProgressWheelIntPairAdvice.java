/*
 * Replays ProgressWheel.intPairAroundBody from four slots: target, two boxed ints and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven ProgressWheel method body. */
public class ProgressWheelIntPairAdvice extends AroundClosure {
    public ProgressWheelIntPairAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Slots 1 and 2 are unboxed in order, so storing the ints swapped would swap the body's
        // parameters; slot 3 must be the JoinPoint.
        ProgressWheel.intPairAroundBody((ProgressWheel)state[0], Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint)state[3]);
        return null;
    }
}
