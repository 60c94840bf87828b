/*
 * Two-slot closure: run passes the string in slot 0 and the join point in slot 1 to
 * NewUploadModule.createFileNameAdvice and returns its result unchanged.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateFileNameCall extends AroundClosure {

    public CreateFileNameCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return NewUploadModule.createFileNameAdvice((String) state[0], (JoinPoint) state[1]);
    }
}
