/*
 * An AspectJ around closure for the Uri resize proxy that also takes a postprocessor and a
 * controller listener, called for a DraweeHelper instance held in its state.
 */
package com.zaldevex.android.manager.utils;

import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.Postprocessor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeResizeByUriWithPostprocessorAndListener extends AroundClosure {

    public InvokeResizeByUriWithPostprocessorAndListener(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        Uri url = (Uri) state[1];
        Postprocessor postprocessor = (Postprocessor) state[2];
        ControllerListener imageControllerListener = (ControllerListener) state[3];
        int width = Conversions.intValue(state[4]);
        int height = Conversions.intValue(state[5]);
        // Needs seven state entries: helper, Uri, postprocessor, listener, boxed width, boxed
        // height and the join point; the size comes after both callbacks.
        return DraweeHelper.frescoResizeControllerByUriPostprocessorListenerSizeProxy_aroundBody0(draweeHelper, url, postprocessor, imageControllerListener, width, height, (JoinPoint) state[6]);
    }
}
