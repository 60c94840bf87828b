/*
 * AspectJ around closure whose run returns PhotoPreviewActivity.getDeleteDialog for the activity
 * at index 0 and the join point at index 1.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPreviewCallE extends AroundClosure {
    public PhotoPreviewCallE(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return PhotoPreviewActivity.getDeleteDialog((PhotoPreviewActivity) state2[0], (JoinPoint) state2[1]);
    }
}
