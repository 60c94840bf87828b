/*
 * Around-advice closure that runs BigImageGalleryActivity$1.finishOnImageClick, which finishes the
 * gallery activity, with the listener, position, view and JoinPoint packed by onImageClick.
 */
package com.zaldevex.android.manager.configure.visual;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class ImageClickClosure extends AroundClosure {


    public ImageClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the position boxed by Conversions.intObject, which is unboxed back here.
        BigImageGalleryActivity$1.finishOnImageClick((BigImageGalleryActivity$1) state[0], Conversions.intValue(state[1]), (View) state[2], (JoinPoint) state[3]);
        return null;
    }
}
