/*
 * A closure that encrypts the string held in its constructor's {content, join point} array through
 * DESEncrypt.encryptText. The run argument is ignored.
 */
package com.zaldevex.pushlib.crypto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EncryptStringClosure extends AroundClosure {
    public EncryptStringClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] savedState = this.state;
        return DESEncrypt.encryptText((String) savedState[0], (JoinPoint) savedState[1]);
    }
}
