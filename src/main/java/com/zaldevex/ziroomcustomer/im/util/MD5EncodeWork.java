/*
 * Passes the stored string and join point to ConfigUtil.md5EncodeImpl and returns its hex digest.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure running the body of ConfigUtil.MD5Encode.
public class MD5EncodeWork extends AroundClosure {
    public MD5EncodeWork(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // The index order matches MD5Encode's array: the string, then the join point.
        Object[] args = this.state;
        return ConfigUtil.md5EncodeImpl((String) args[0], (JoinPoint) args[1]);
    }
}
