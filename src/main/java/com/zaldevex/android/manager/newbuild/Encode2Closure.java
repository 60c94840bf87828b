/*
 * Around closure whose run returns RequestSigner.buildQuerySign for the join point in state[0];
 * encode2 casts that result to String.
 */
package com.zaldevex.android.manager.newbuild;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Encode2Closure extends AroundClosure {
    public Encode2Closure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        return RequestSigner.buildQuerySign(((JoinPoint)closureState[0]));
    }
}
