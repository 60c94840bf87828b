/*
 * Replays ProgressWheel.callbackAroundBody with a captured ProgressWheel and JoinPoint each time
 * AspectJ proceeds past the around advice.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** AspectJ around-closure that runs a woven ProgressWheel method body. */
public class ProgressWheelCallbackAdvice extends AroundClosure {
    public ProgressWheelCallbackAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The arguments given to run are ignored; slot 0 must hold the ProgressWheel and slot 1
        // the JoinPoint.
        Object[] state = this.state;
        ProgressWheel.callbackAroundBody((ProgressWheel)state[0], (JoinPoint)state[1]);
        return null;
    }
}
