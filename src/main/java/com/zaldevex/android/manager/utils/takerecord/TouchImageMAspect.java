/*
 * AspectJ around-advice closure that, when the advice proceeds, returns
 * TouchImageView.getDrawableBoundsBody's result for the captured view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageMAspect extends AroundClosure {
    public TouchImageMAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The view is cast from state[0] and the JoinPoint from state[1]; the result is passed
        // back with no boxing.
        return TouchImageView.getDrawableBoundsBody((TouchImageView)this.state[0], (JoinPoint) this.state[1]);
    }
}
