package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure for a FileCheckUtil method taking two strings, without a result.
public class FileCheckStringPairVoidWork extends AroundClosure {
    public FileCheckStringPairVoidWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Slots: two strings in argument order, then the join point.
        Object[] args = this.state;
        FileCheckUtil.stringPairVoidImpl((String) args[0], (String) args[1], (JoinPoint) args[2]);
        // The body has no result, so the advice receives null.
        return null;
    }
}
