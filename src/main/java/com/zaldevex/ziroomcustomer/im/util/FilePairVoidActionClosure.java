/*
 * AspectJ around closure that calls FileCheckUtil.applyFilePair with the two Files and the
 * JoinPoint held in its state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.File;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FilePairVoidActionClosure extends AroundClosure {
    public FilePairVoidActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileCheckUtil.applyFilePair((File) state[0], (File) state[1], (JoinPoint) state[2]);
        // applyFilePair returns nothing, so the closure returns null.
        return null;
    }
}
