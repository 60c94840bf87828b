/*
 * Once the advice proceeds, calls ImageLoader2.resetLoaderBody with the instance, loader and join
 * point that onLoaderReset captured, in that array order, and returns null.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import android.content.Loader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ImageLoaderResetClosure extends AroundClosure {
    public ImageLoaderResetClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageLoader2.resetLoaderBody((ImageLoader2) state[0], (Loader) state[1], (JoinPoint) state[2]);
        return null;
    }
}
