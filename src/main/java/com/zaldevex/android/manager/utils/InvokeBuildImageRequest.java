/*
 * An AspectJ around closure that calls buildImageRequestFromUri_aroundBody0 for a DraweeHelper
 * instance using its stored state.
 */
package com.zaldevex.android.manager.utils;

import android.net.Uri;

import com.facebook.imagepipeline.request.Postprocessor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InvokeBuildImageRequest extends AroundClosure {

    public InvokeBuildImageRequest(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DraweeHelper draweeHelper = (DraweeHelper) state[0];
        Uri uri = (Uri) state[1];
        Postprocessor postprocessor = (Postprocessor) state[2];
        // State order is helper, Uri, postprocessor, join point; the body method's result is
        // returned as given.
        return DraweeHelper.buildImageRequestFromUri_aroundBody0(draweeHelper, uri, postprocessor, (JoinPoint) state[3]);
    }
}
