/*
 * Calls FileCheckUtil.stringPairObjectImpl with two stored strings and the join point, and returns
 * its result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for a FileCheckUtil method taking two strings.
public class FileCheckStringPairObjectWork extends AroundClosure {
    public FileCheckStringPairObjectWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The captured array holds the first string at 0, the second at 1 and the join point at 2.
        Object[] args = this.state;
        return FileCheckUtil.stringPairObjectImpl((String) args[0], (String) args[1], (JoinPoint) args[2]);
    }
}
