/*
 * Casts the stored entries to an InputStream and a join point, calls
 * FileCheckUtil.streamStringImpl, and returns its result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for a FileCheckUtil method reading an input stream.
public class FileCheckStreamStringWork extends AroundClosure {
    public FileCheckStreamStringWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the state captured at construction, not the run argument, so the stream must sit
        // at index 0 and the join point at 1.
        Object[] args = this.state;
        return FileCheckUtil.streamStringImpl((InputStream) args[0], (JoinPoint) args[1]);
    }
}
