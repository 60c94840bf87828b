/*
 * Once the advice proceeds, calls ImageLoader.createLoader with the instance, unboxed int, Bundle
 * and join point from its state, and returns the Loader.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class LoaderCreateClosure extends AroundClosure {
    public LoaderCreateClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state must follow the caller's order: instance, boxed id, bundle, join point.
        return ImageLoader.createLoader((ImageLoader) state[0], Conversions.intValue(state[1]), (Bundle) state[2], (JoinPoint) state[3]);
    }
}
