/*
 * Once the advice proceeds, calls ImageLoader2.createLoader with the captured instance, id, bundle
 * and join point, and returns the resulting Loader to the advice.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class ImageLoaderCreateClosure extends AroundClosure {
    public ImageLoaderCreateClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // state[1] holds the id boxed by onCreateLoader.
        return ImageLoader2.createLoader((ImageLoader2) state[0], Conversions.intValue(state[1]), (Bundle) state[2], (JoinPoint) state[3]);
    }
}
