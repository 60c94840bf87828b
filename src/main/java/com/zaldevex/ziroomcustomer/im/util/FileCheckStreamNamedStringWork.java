package com.zaldevex.ziroomcustomer.im.util;

import java.io.InputStream;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for a FileCheckUtil method reading an input stream with a string argument.
public class FileCheckStreamNamedStringWork extends AroundClosure {
    public FileCheckStreamNamedStringWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slots: input stream, string argument, then the join point, in that order.
        Object[] args = this.state;
        // The String result passes through without boxing.
        return FileCheckUtil.streamNamedStringImpl((InputStream) args[0], (String) args[1], (JoinPoint) args[2]);
    }
}
