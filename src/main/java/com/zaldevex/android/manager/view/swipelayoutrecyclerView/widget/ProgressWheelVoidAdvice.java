/*
 * Replays ProgressWheel.voidAroundBody with the captured ProgressWheel and JoinPoint.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven ProgressWheel method body. */
public class ProgressWheelVoidAdvice extends AroundClosure {
    public ProgressWheelVoidAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] state = this.state;
        // The casts run first, so a mis-ordered state array fails here rather than inside the
        // body; null is returned afterwards.
        ProgressWheel.voidAroundBody((ProgressWheel)state[0], (JoinPoint)state[1]);
        return null;
    }
}
