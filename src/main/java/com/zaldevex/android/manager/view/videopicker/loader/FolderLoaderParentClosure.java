/*
 * Once the advice proceeds, returns FolderLoaderBase.computeParent for the instance, path and join
 * point that getParent captured, so the advice gets the directory name.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class FolderLoaderParentClosure extends AroundClosure {
    public FolderLoaderParentClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return FolderLoaderBase.computeParent((FolderLoaderBase) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
