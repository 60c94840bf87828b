/*
 * An AspectJ around closure for the Uri-based controller proxy on DraweeHelper, taking the helper
 * instance and every call argument from the array given to its constructor.
 */
package com.zaldevex.android.manager.utils;

import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.Postprocessor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeControllerByUri extends AroundClosure {

    public InvokeControllerByUri(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        Uri url = (Uri) state[1];
        Postprocessor postprocessor = (Postprocessor) state[2];
        ControllerListener imageControllerListener = (ControllerListener) state[3];
        // Here the postprocessor precedes the listener, so state order is helper, Uri,
        // postprocessor, listener, join point at index 4.
        return DraweeHelper.frescoControllerByUriPostprocessorListenerProxy_aroundBody0(draweeHelper, url, postprocessor, imageControllerListener, (JoinPoint) state[4]);
    }
}
