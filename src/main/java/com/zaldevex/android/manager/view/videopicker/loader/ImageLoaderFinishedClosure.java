/*
 * Once the advice proceeds, runs ImageLoader2.populateFolders with the captured instance, loader,
 * load result and join point. The result is passed on uncast, and null is returned.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import android.content.Loader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class ImageLoaderFinishedClosure extends AroundClosure {
    public ImageLoaderFinishedClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageLoader2.populateFolders((ImageLoader2) state[0], (Loader) state[1], state[2], (JoinPoint) state[3]);
        return null;
    }
}
