/*
 * AspectJ around closure holding a PhotoPreviewActivity, a boxed index and a join point; run
 * unboxes the index with Conversions.intValue and calls
 * PhotoPreviewActivity.deleteCurrentPhotoBody, returning null.
 */
package com.zaldevex.android.manager.utils.takerecord;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PhotoPreviewCallAWithIndex extends AroundClosure {
    public PhotoPreviewCallAWithIndex(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        PhotoPreviewActivity.deleteCurrentPhotoBody((PhotoPreviewActivity) state2[0], Conversions.intValue(state2[1]), (JoinPoint) state2[2]);
        return null;
    }
}
