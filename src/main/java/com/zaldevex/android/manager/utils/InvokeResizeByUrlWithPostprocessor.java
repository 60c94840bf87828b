/*
 * An AspectJ around closure for the String-URL resize proxy that takes a postprocessor, called for
 * a DraweeHelper instance from stored state.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.imagepipeline.request.Postprocessor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeResizeByUrlWithPostprocessor extends AroundClosure {

    public InvokeResizeByUrlWithPostprocessor(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        String url = (String) state[1];
        Postprocessor postprocessor = (Postprocessor) state[2];
        int width = Conversions.intValue(state[3]);
        int height = Conversions.intValue(state[4]);
        // State order is helper, URL, postprocessor, boxed width, boxed height, join point; the
        // size follows the postprocessor.
        return DraweeHelper.frescoResizeControllerByUrlPostprocessorSizeProxy_aroundBody0(draweeHelper, url, postprocessor, width, height, (JoinPoint) state[5]);
    }
}
