/*
 * A closure that encrypts the map held in its constructor's {map, join point} array through
 * DESEncrypt.encryptMapBody. The run argument is ignored.
 */
package com.zaldevex.pushlib.crypto;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EncryptMapClosure extends AroundClosure {
    public EncryptMapClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] savedState = this.state;
        return DESEncrypt.encryptMapBody((Map) savedState[0], (JoinPoint) savedState[1]);
    }
}
