/*
 * Closure that TraceAspect's around advice can run for initTakePhoto: it unpacks the stored
 * context and join point and sets the shared default photo folder.
 */
package com.zaldevex.android.manager.utils.takerecord;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FolderInitClosure extends AroundClosure {
    public FolderInitClosure(Object[] parameterValues) {
        super(parameterValues);
    }

    @Override
    public Object run(Object[] parameterValues) {
        Object[] state = this.state;
        TakePhotoManager.setDefaultFolder((Context) state[0], (JoinPoint) state[1]);
        return null;
    }
}
