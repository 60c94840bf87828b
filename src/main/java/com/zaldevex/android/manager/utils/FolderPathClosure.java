/*
 * Around-advice closure whose run returns UtilFile.resolveDefaultFolderPath for its captured
 * Context, so the advice result is the storage folder path string.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FolderPathClosure extends AroundClosure {
    public FolderPathClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return UtilFile.resolveDefaultFolderPath((Context) state[0], (JoinPoint) state[1]);
    }
}
