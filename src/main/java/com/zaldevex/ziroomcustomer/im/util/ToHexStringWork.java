/*
 * Passes the stored bytes, separator and join point to ConfigUtil.toHexStringImpl and returns the
 * hex text.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure running the body of ConfigUtil.toHexString.
public class ToHexStringWork extends AroundClosure {
    public ToHexStringWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The order matches the array toHexString builds: bytes at 0, separator at 1, join point
        // at 2.
        Object[] args = this.state;
        return ConfigUtil.toHexStringImpl((byte[]) args[0], (String) args[1], (JoinPoint) args[2]);
    }
}
