/*
 * AspectJ around-advice closure that, when the advice proceeds, runs
 * TouchImageView.restoreStateBody on the captured view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageBAspect extends AroundClosure {
    public TouchImageBAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The view is read from state[0] and the JoinPoint from state[1]; run's args are not used,
        // and it always returns null.
        TouchImageView.restoreStateBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
