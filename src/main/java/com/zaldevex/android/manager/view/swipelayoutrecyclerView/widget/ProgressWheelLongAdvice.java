/*
 * Replays ProgressWheel.longAroundBody from three slots: target, a boxed long and the JoinPoint.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** AspectJ around-closure that runs a woven ProgressWheel method body. */
public class ProgressWheelLongAdvice extends AroundClosure {
    public ProgressWheelLongAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // Conversions.longValue turns the boxed slot 1 back into a primitive long before the call.
        ProgressWheel.longAroundBody((ProgressWheel)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
        return null;
    }
}
