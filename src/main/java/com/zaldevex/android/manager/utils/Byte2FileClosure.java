/*
 * Around-advice closure whose run passes its captured state (bytes, directory, file name,
 * JoinPoint, in that order) to UtilFile.writeBytesToFile and returns null, since that method has
 * no result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Byte2FileClosure extends AroundClosure {
    public Byte2FileClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        UtilFile.writeBytesToFile((byte[]) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
