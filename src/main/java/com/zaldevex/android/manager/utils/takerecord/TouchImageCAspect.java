/*
 * AspectJ around-advice closure that, when the advice proceeds, runs
 * TouchImageView.refreshImageBody on the captured view.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TouchImageCAspect extends AroundClosure {
    public TouchImageCAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Here the view at index 0 is handed to a static method along with the JoinPoint at index
        // 1; any result is dropped and null is returned.
        TouchImageView.refreshImageBody((TouchImageView)state[0], (JoinPoint) state[1]);
        return null;
    }
}
