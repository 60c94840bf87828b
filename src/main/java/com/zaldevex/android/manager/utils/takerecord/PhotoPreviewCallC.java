/*
 * AspectJ around closure that calls PhotoPreviewActivity.onBackPressedBody with the activity at
 * index 0 and the join point at index 1, then returns null.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPreviewCallC extends AroundClosure {
    public PhotoPreviewCallC(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        PhotoPreviewActivity.onBackPressedBody((PhotoPreviewActivity) state2[0], (JoinPoint) state2[1]);
        return null;
    }
}
