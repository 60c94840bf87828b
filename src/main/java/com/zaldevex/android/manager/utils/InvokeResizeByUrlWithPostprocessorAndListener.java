/*
 * An AspectJ around closure for the String-URL resize proxy that takes both a postprocessor and a
 * controller listener, called for a DraweeHelper instance held in its state.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.Postprocessor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeResizeByUrlWithPostprocessorAndListener extends AroundClosure {

    public InvokeResizeByUrlWithPostprocessorAndListener(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        String url = (String) state[1];
        Postprocessor postprocessor = (Postprocessor) state[2];
        ControllerListener imageControllerListener = (ControllerListener) state[3];
        int width = Conversions.intValue(state[4]);
        int height = Conversions.intValue(state[5]);
        // Needs seven state entries: helper, URL string, postprocessor, listener, boxed width,
        // boxed height and the join point; the same order as the Uri variant.
        return DraweeHelper.frescoResizeControllerByUrlPostprocessorListenerSizeProxy_aroundBody0(draweeHelper, url, postprocessor, imageControllerListener, width, height, (JoinPoint) state[6]);
    }
}
