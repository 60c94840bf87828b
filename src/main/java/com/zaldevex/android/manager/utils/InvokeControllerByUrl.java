/*
 * An AspectJ around closure for the String-URL controller proxy on DraweeHelper, taking the helper
 * and its arguments from stored state.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.Postprocessor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeControllerByUrl extends AroundClosure {

    public InvokeControllerByUrl(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        String url = (String) state[1];
        ControllerListener controllerListener = (ControllerListener) state[2];
        Postprocessor postprocessor = (Postprocessor) state[3];
        // Unlike the Uri variant, the listener comes before the postprocessor: helper, URL string,
        // listener, postprocessor, then the join point at index 4.
        return DraweeHelper.frescoControllerByUrlListenerPostprocessorProxy_aroundBody0(draweeHelper, url, controllerListener, postprocessor, (JoinPoint) state[4]);
    }
}
