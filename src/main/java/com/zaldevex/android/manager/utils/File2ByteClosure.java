/*
 * Around-advice closure whose run reads the file at its captured path through
 * UtilFile.readFileBytes and returns the byte array, or null when that read fails.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class File2ByteClosure extends AroundClosure {
    public File2ByteClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return UtilFile.readFileBytes((String) state[0], (JoinPoint) state[1]);
    }
}
