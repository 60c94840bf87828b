/*
 * Once the advice proceeds, runs FolderLoaderBase.indexOfDir on the captured instance, list, name
 * and join point, and returns the index boxed for the advice.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public  class FolderLoaderDirClosure extends AroundClosure {
    public FolderLoaderDirClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // hasDir unboxes this result again, so a -1 for "not found" reaches the caller unchanged.
        return Conversions.intObject(FolderLoaderBase.indexOfDir((FolderLoaderBase) state[0], (ArrayList) state[1], (String) state[2], (JoinPoint) state[3]));
    }
}
