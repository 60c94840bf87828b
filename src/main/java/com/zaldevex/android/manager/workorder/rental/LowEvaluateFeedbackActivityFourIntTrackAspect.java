/*
 * Lets an around advice proceed into
 * LowEvaluateFeedbackActivity.TrackRetroActionCallback.runOnSuccess. It rebuilds the callback, a
 * boxed int, a TrackRetroActionBean and the JoinPoint from the closure state.
 */
package com.zaldevex.android.manager.workorder.rental;

import com.zaldevex.android.manager.bean.TrackRetroActionBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LowEvaluateFeedbackActivityFourIntTrackAspect extends AroundClosure {
    public LowEvaluateFeedbackActivityFourIntTrackAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {

        Object[] state = this.state;
        // Conversions.intValue unboxes state[1], the callback in state[0] and the bean in state[2]
        // are checked only by their casts, and null is returned.
        LowEvaluateFeedbackActivity.TrackRetroActionCallback.runOnSuccess((LowEvaluateFeedbackActivity.TrackRetroActionCallback) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (TrackRetroActionBean) state[2], (JoinPoint) state[3]);
        return null;
    }
}
