/*
 * Replays ProgressWheel.noArgAroundBody with only the captured ProgressWheel and JoinPoint.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven ProgressWheel method body. */
public class ProgressWheelNoArgAdvice extends AroundClosure {
    public ProgressWheelNoArgAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        ProgressWheel.noArgAroundBody((ProgressWheel)state[0], (JoinPoint)state[1]);
        // Only slots 0 and 1 are read, and null is what proceed receives.
        return null;
    }
}
