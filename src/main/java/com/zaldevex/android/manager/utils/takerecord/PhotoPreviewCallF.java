/*
 * AspectJ around closure whose run returns PhotoPreviewActivity.getViewPager for the activity at
 * index 0 and the join point at index 1.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPreviewCallF extends AroundClosure {
    public PhotoPreviewCallF(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return PhotoPreviewActivity.getViewPager((PhotoPreviewActivity) state2[0], (JoinPoint) state2[1]);
    }
}
