/*
 * Holds a hex string and its JoinPoint so the around advice can proceed into
 * DESEncrypt.decryptBody, whose result it returns unchanged.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DecryptClosure extends AroundClosure {

    public DecryptClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DESEncrypt.decryptBody((String) state[0], (JoinPoint) state[1]);
    }
}
