/*
 * AspectJ around closure that runs FileCheckUtil.applyFilePairWithNames on the values captured in
 * its state.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.File;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class FilePairStringPairVoidActionClosure extends AroundClosure {
    public FilePairStringPairVoidActionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FileCheckUtil.applyFilePairWithNames((File) state[0], (File) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
        // Slots hold two Files, two Strings and then the JoinPoint. The called method is void, so
        // run returns null.
        return null;
    }
}
