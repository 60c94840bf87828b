/*
 * An AspectJ around closure for the String-URL resize controller proxy on a DraweeHelper instance,
 * using stored state.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeResizeByUrl extends AroundClosure {

    public InvokeResizeByUrl(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        String url = (String) state[1];
        int width = Conversions.intValue(state[2]);
        int height = Conversions.intValue(state[3]);
        // Reads helper, URL string, boxed width and boxed height, with the join point last at
        // index 4.
        return DraweeHelper.frescoResizeControllerByUrlSizeProxy_aroundBody0(draweeHelper, url, width, height, (JoinPoint) state[4]);
    }
}
