/*
 * Calls FileCheckUtil.stringLongScanImpl with the stored string and join point, and boxes the long
 * result for the advice.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure for a long-valued FileCheckUtil method.
public class FileCheckStringLongScanWork extends AroundClosure {
    public FileCheckStringLongScanWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The array captured at construction is used, not the run argument; the string is at index
        // 0 and the join point at index 1.
        Object[] args = this.state;
        return Conversions.longObject(FileCheckUtil.stringLongScanImpl((String) args[0], (JoinPoint) args[1]));
    }
}
