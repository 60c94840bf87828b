/*
 * Passes the stored bytes and join point to ConfigUtil.toMd5Impl and returns the hex digest.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure running the body of ConfigUtil.toMd5.
public class ToMd5Work extends AroundClosure {
    public ToMd5Work(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The bytes are at index 0 and the join point at 1, as toMd5 packs them.
        Object[] args = this.state;
        return ConfigUtil.toMd5Impl((byte[]) args[0], (JoinPoint) args[1]);
    }
}
