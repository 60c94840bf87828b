/*
 * Closure that reads the app key and the join point, in that array order as packed by
 * AccountInfoAspect.updateAppKey, and passes them to applyAppKey. Its args parameter is ignored.
 */
package com.zaldevex.im.hyphenate.config;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppKeyClosure extends AroundClosure {
    public AppKeyClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        AccountInfoAspect.applyAppKey((String) state[0], (JoinPoint) state[1]);
        return null;
    }
}
