/*
 * AspectJ around closure for the static ShareUtil.getCachedBitmap; state holds only the join
 * point, and the returned bitmap is passed back unchanged.
 */
package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareUtilGetCachedBitmapClosure extends AroundClosure {
    public ShareUtilGetCachedBitmapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        return ShareUtil.getCachedBitmap((JoinPoint) this.state[0]);
    }
}
