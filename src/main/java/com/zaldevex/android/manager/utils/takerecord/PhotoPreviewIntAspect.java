/*
 * AspectJ around-advice closure that, when the advice proceeds, runs
 * PhotoPreviewActivity.onPageScrollStateChangedBody with the captured activity, its int and the
 * JoinPoint.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPreviewIntAspect extends AroundClosure {
    public PhotoPreviewIntAspect(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State is laid out as activity, boxed int, JoinPoint; Conversions.intValue unboxes the
        // middle entry. The method is static, so the activity is passed in explicitly, and run
        // returns null.
        PhotoPreviewActivity.onPageScrollStateChangedBody((PhotoPreviewActivity)state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
