/*
 * AspectJ around closure that returns FileCheckUtil.resolveFileString for the File, String and
 * JoinPoint in its captured state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.File;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FileStringResultClosure extends AroundClosure {
    public FileStringResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts follow slot order, and any other layout fails with ClassCastException.
        return FileCheckUtil.resolveFileString((File) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
