/*
 * AspectJ around closure that carries the arguments of VideoUtils.createVideoThumbnail and, when
 * run, passes them to VideoUtils.buildThumbnailFrame and returns its bitmap.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CreateVideoThumbnailClosure extends AroundClosure {
    public CreateVideoThumbnailClosure(Object[] u) {
        super(u);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        Context u2 = (Context) state2[0];
        String str = (String) state2[1];
        // Width and height arrive boxed at indexes 2 and 3, so Conversions.intValue unboxes them
        // before the call.
        return VideoUtils.buildThumbnailFrame(u2, str, Conversions.intValue(state2[2]), Conversions.intValue(state2[3]), (JoinPoint) state2[4]);
    }
}
