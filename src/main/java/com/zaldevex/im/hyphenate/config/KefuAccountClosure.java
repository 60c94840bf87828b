/*
 * Closure whose run casts the state packed by AccountInfoAspect.updateKefuAccount, in the order
 * id, skill set, join point, and calls applyKefuAccount, returning null.
 */
package com.zaldevex.im.hyphenate.config;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class KefuAccountClosure extends AroundClosure {
    public KefuAccountClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        AccountInfoAspect.applyKefuAccount((String) state[0], (String) state[1], (JoinPoint) state[2]);
        return null;
    }
}
