/*
 * An AspectJ around closure that calls buildDraweeController_aroundBody0 on behalf of a
 * DraweeHelper instance, held as the first state element.
 */
package com.zaldevex.android.manager.utils;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.imagepipeline.request.ImageRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeBuildDraweeController extends AroundClosure {

    public InvokeBuildDraweeController(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        ControllerListener listener = (ControllerListener) state[1];
        ImageRequest imageRequest = (ImageRequest) state[2];
        // Order is helper, controller listener, image request, join point; a different order fails
        // the casts with ClassCastException.
        return DraweeHelper.buildDraweeController_aroundBody0(draweeHelper, listener, imageRequest, (JoinPoint) state[3]);
    }
}
