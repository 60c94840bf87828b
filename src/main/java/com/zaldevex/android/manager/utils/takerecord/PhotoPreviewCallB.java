/*
 * AspectJ around closure whose run calls PhotoPreviewActivity.createDeleteDialog with the captured
 * activity and join point and returns that result unchanged to the aspect.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPreviewCallB extends AroundClosure {
    public PhotoPreviewCallB(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return PhotoPreviewActivity.createDeleteDialog((PhotoPreviewActivity) state2[0], (JoinPoint) state2[1]);
    }
}
