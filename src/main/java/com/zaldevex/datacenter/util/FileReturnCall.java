/*
 * run forwards the File in slot 0 and the join point in slot 1 to NewUploadModule.getBytesAdvice
 * and returns its value unchanged.
 */
package com.zaldevex.datacenter.util;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FileReturnCall extends AroundClosure {

    public FileReturnCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewUploadModule.getBytesAdvice((File) state[0], (JoinPoint) state[1]);
    }
}
