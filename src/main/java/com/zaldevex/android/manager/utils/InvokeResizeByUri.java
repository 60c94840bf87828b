/*
 * An AspectJ around closure for the Uri resize controller proxy on a DraweeHelper instance, using
 * the array given to its constructor.
 */
package com.zaldevex.android.manager.utils;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeResizeByUri extends AroundClosure {

    public InvokeResizeByUri(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        Uri uri = (Uri) state[1];
        int width = Conversions.intValue(state[2]);
        int height = Conversions.intValue(state[3]);
        // State order is helper, Uri, boxed width, boxed height, then the join point at index 4.
        return DraweeHelper.frescoResizeControllerByUriSizeProxy_aroundBody0(draweeHelper, uri, width, height, (JoinPoint) state[4]);
    }
}
