/*
 * Around-advice closure whose run forwards its captured Context and JoinPoint to
 * UtilFile.createFolderIfAbsent and returns that folder path as the advice result.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateFolderClosure extends AroundClosure {
    public CreateFolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return UtilFile.createFolderIfAbsent((Context) state[0], (JoinPoint) state[1]);
    }
}
