/*
 * Calls FileCheckUtil.stringBoolVerifyImpl with the stored string and join point, and returns its
 * boolean boxed for the advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for a boolean FileCheckUtil method.
public class FileCheckStringBoolVerifyWork extends AroundClosure {
    public FileCheckStringBoolVerifyWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The array captured at construction is used, not the run argument; the string is at index
        // 0 and the join point at index 1.
        Object[] args = this.state;
        return Conversions.booleanObject(FileCheckUtil.stringBoolVerifyImpl((String) args[0], (JoinPoint) args[1]));
    }
}
