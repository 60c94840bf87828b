/*
 * Calls FileCheckUtil.stringObjectImpl with the stored string and join point, and returns its
 * result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for a FileCheckUtil method taking one string.
public class FileCheckStringObjectWork extends AroundClosure {
    public FileCheckStringObjectWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The captured array holds the string at index 0 and the join point at 1.
        Object[] args = this.state;
        return FileCheckUtil.stringObjectImpl((String) args[0], (JoinPoint) args[1]);
    }
}
