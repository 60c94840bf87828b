/*
 * Once the advice proceeds, calls ImageLoader.populateFolders with the captured instance, Loader,
 * result object and join point, and returns null because the body is void.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import android.content.Loader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class LoaderFinishedClosure extends AroundClosure {
    public LoaderFinishedClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageLoader.populateFolders((ImageLoader) state[0], (Loader) state[1], state[2], (JoinPoint) state[3]);
        return null;
    }
}
