/*
 * An AspectJ around closure for the String-URL resize proxy that takes a controller listener,
 * called for a DraweeHelper instance from stored state.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InvokeResizeByUrlWithListener extends AroundClosure {

    public InvokeResizeByUrlWithListener(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        String url = (String) state[1];
        ControllerListener imageControllerListener = (ControllerListener) state[2];
        int width = Conversions.intValue(state[3]);
        int height = Conversions.intValue(state[4]);
        // State order is helper, URL, listener, boxed width, boxed height, join point; the size
        // follows the listener here.
        return DraweeHelper.frescoResizeControllerByUrlListenerSizeProxy_aroundBody0(draweeHelper, url, imageControllerListener, width, height, (JoinPoint) state[5]);
    }
}
