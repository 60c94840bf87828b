/*
 * Unpacks a string and three boxed flags, calls FileCheckUtil.stringFlagsCheckImpl, and boxes its
 * boolean result for the advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for a boolean FileCheckUtil method taking three flags.
public class FileCheckStringFlagsCheckWork extends AroundClosure {
    public FileCheckStringFlagsCheckWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Expected layout: string at 0, three Booleans at 1 to 3 unboxed by
        // Conversions.booleanValue, and the join point at 4.
        Object[] args = this.state;
        return Conversions.booleanObject(FileCheckUtil.stringFlagsCheckImpl((String) args[0], Conversions.booleanValue(args[1]), Conversions.booleanValue(args[2]), Conversions.booleanValue(args[3]), (JoinPoint) args[4]));
    }
}
