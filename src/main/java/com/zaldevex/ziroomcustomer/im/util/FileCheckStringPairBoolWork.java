/*
 * Calls FileCheckUtil.stringPairBoolImpl with two stored strings and the join point, and boxes the
 * boolean result for the advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for a boolean FileCheckUtil method taking two strings.
public class FileCheckStringPairBoolWork extends AroundClosure {
    public FileCheckStringPairBoolWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The array captured at construction is used, not the run argument: first string at 0,
        // second at 1, join point at 2.
        Object[] args = this.state;
        return Conversions.booleanObject(FileCheckUtil.stringPairBoolImpl((String) args[0], (String) args[1], (JoinPoint) args[2]));
    }
}
