/*
 * Calls FileCheckUtil.stringVoidImpl with the stored string and join point, for its side effects
 * only.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for a FileCheckUtil method without a result.
public class FileCheckStringVoidWork extends AroundClosure {
    public FileCheckStringVoidWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] args = this.state;
        FileCheckUtil.stringVoidImpl((String) args[0], (JoinPoint) args[1]);
        // The advice always receives null, because the wrapped method has no value to return.
        return null;
    }
}
