/*
 * Once the advice proceeds, calls ImageLoader.resetLoaderBody with the instance, Loader and join
 * point from its state, ignores the run arguments and returns null.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import android.content.Loader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class LoaderResetClosure extends AroundClosure {
    public LoaderResetClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageLoader.resetLoaderBody((ImageLoader) state[0], (Loader) state[1], (JoinPoint) state[2]);
        return null;
    }
}
