/*
 * AspectJ around closure that calls PhotoPreviewActivity.releaseAndFinish with the activity at
 * index 0 and the join point at index 1, returning null.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPreviewCallD extends AroundClosure {
    public PhotoPreviewCallD(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        PhotoPreviewActivity.releaseAndFinish((PhotoPreviewActivity) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
