/*
 * Holds the plain text and its JoinPoint so the around advice can proceed into
 * DESEncrypt.encryptBody, whose hex result it returns unchanged.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EncryptClosure extends AroundClosure {

    public EncryptClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return DESEncrypt.encryptBody((String) state[0], (JoinPoint) state[1]);
    }
}
