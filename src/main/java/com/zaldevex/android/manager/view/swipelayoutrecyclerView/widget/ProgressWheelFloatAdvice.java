/*
 * Replays ProgressWheel.floatAroundBody from a three-slot state array holding the target, a boxed
 * float argument and the JoinPoint.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven ProgressWheel method body. */
public class ProgressWheelFloatAdvice extends AroundClosure {
    public ProgressWheelFloatAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Conversions.floatValue unboxes slot 1, so a stored Float of 0.5f reaches the body as the
        // primitive 0.5f.
        ProgressWheel.floatAroundBody((ProgressWheel)state[0], Conversions.floatValue(state[1]), (JoinPoint)state[2]);
        // The body yields nothing, so proceed receives null.
        return null;
    }
}
