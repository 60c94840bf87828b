/*
 * AspectJ around closure holding a PhotoPreviewActivity, a boxed index and a join point, in that
 * order; run unboxes the index and calls PhotoPreviewActivity.deleteCurrentPhotoDispatch,
 * returning null.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPreviewCallDWithIndex extends AroundClosure {
    public PhotoPreviewCallDWithIndex(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        PhotoPreviewActivity.deleteCurrentPhotoDispatch((PhotoPreviewActivity) state2[0], Conversions.intValue(state2[1]), (JoinPoint) state2[2]);
        return null;
    }
}
